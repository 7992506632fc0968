/*
 * Applies a happy-coins balance result to the redeem screen after dismissing the loading dialog.
 * Server errors show a dialog, and network errors pass the cause message to b0.y. On success only
 * the first entry is read. Status 1 saves the points through homeViewModel and fills the subtitle
 * with the points and the title with a converted amount. Any other status shows its reason with a
 * dismiss handler. A missing first entry shows the response message with a refresh handler
 * instead.
 */
package com.mitetix.fragments

import com.mitetix.R
import com.mitetix.helper.AppUtils
import com.mitetix.modelLiveData.regiserUser.model.completePaybackPointRedeemption.HappyCoinsGetBalance
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback
import com.google.android.play.core.splitinstall.b0

/** Observes happy-coins balance result; on Success updates point count and rupee amount, handles server/network/callback-dialog error branches. */
class RedeemHappyCoinsBalanceHandler(private val fragment: RedeemHappyCoinsFragment) : Function1<Result2<*>, Unit> {
    override fun invoke(b: Result2<*>) {
        fragment.dismissLoadingDialog()
        when (b) {
            is Result2.ServerError -> {
                showErrorDialog(fragment.requireActivity(), b.message)
            }
            is Result2.NetworkError -> {
                b0.y(fragment.requireContext(), b.cause.message)
            }
            is Result2.Success -> {
                val response = (b.data) as Response<List<HappyCoinsGetBalance>>?
                response?.data?.getOrNull(0)?.let {
                    if (it.status == 1) {
                        val points = AppUtils.toIntOrDefault(it.happycoinsPoints).toString()
                        fragment.homeViewModel.saveHappyCoinsPoints(points)
                        fragment.binding.subtitleText.text = AppUtils.safeParseInt(0, points).toString()
                        if (points.isEmpty()) return
                        val livePoints = points.toDouble()
                        val sharedPrefManager = fragment.homeViewModel
                        val happyCoinsValue = sharedPrefManager.repository
                            .securePrefs.preferences.getFloat("happyCoinsCalculation", 1.0f)
                        // The multiplier is the stored happyCoinsCalculation float, which defaults
                        // to 1.0 when unset. For example, 250 points with a stored 0.5 give 125.0,
                        // which is then formatted into the title.
                        val amount = livePoints * happyCoinsValue
                        fragment.binding.titleText.text = fragment.getString(
                            R.string.dynamic_amount_integer,
                            AppUtils.formatAmount(amount)
                        )
                        // This is a non-local return from invoke, so the elvis fallback below is
                        // not reached after a successful update.
                        return
                    } else {
                        // Without an activity, the let yields null, so the elvis branch runs. It
                        // also finds no activity and does nothing.
                        val activity = fragment.activity ?: return@let null
                        showErrorDialogWithCallback(
                            activity,
                            it.reason,
                            RedeemDialogDismissHandler(fragment)
                        )
                    }
                } ?: (fragment.activity?.let {
                    showErrorDialogWithCallback(it, response?.message, RedeemDialogRefreshHandler(fragment))
                })
            }
            else -> {}
        }
    }
}
