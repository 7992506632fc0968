/*
 * Handles a HappyCoins balance result. It closes the loader, then passes server errors to
 * showErrorDialog and network errors to b0.y. On success it saves and shows the first record's
 * points together with their converted amount. A record whose status isn't 1, or a missing record,
 * leads to an error dialog with a callback instead.
 */
package com.mitetix.fragments

import com.mitetix.modelLiveData.regiserUser.model.completePaybackPointRedeemption.HappyCoinsGetBalance
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback
import com.google.android.play.core.splitinstall.b0

internal class HappyCoinsBalanceHandler(
    private val fragment: HappyCoinsToZillionFragment
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        // A null or non-Result2 value makes this cast throw.
        val result = value as Result2<*>
        val f = fragment
        f.dismissLoadingDialog()
        when (result) {
            is Result2.ServerError -> showErrorDialog(f.requireActivity(), result.message)
            is Result2.NetworkError -> b0.y(f.requireContext(), result.cause.message)
            is Result2.Success -> {
                val response = result.data as Response<*>?
                val list = response?.data as List<HappyCoinsGetBalance>?
                val balance: HappyCoinsGetBalance? = list?.getOrNull(0)
                if (balance != null) {
                    if (balance.status == 1) {
                        val points = (balance.happycoinsPoints ?: -1).toString()
                        f.homeViewModel.saveHappyCoinsPoints(points)
                        // Text that isn't a whole number, such as "12.5", shows as 0.
                        val pointsInt = points.toIntOrNull() ?: 0
                        f.binding.tvHappyCoinsPoints.text = pointsInt.toString()
                        if (points.isEmpty()) return
                        // Points converted at the view model's rate
                        val amount = points.toDouble() * f.homeViewModel.happyCoinsZillionConversion
                        // For example, 250 points at a rate of 0.3 give 75.0, shown as "75",
                        // because toInt drops the fraction.
                        f.binding.tvZillionPoints.text = amount.toInt().toString()
                        return
                    }
                    val activity = f.activity
                    // A status other than 1 shows the record's reason; if there is no activity or
                    // this call returns null, control falls through to the response message below.
                    if (activity != null && showErrorDialogWithCallback(activity, balance.reason, ZillionDialogDismisser(f)) != null) {
                        return
                    }
                }
                // Also reached when the list is null or empty.
                val activity2 = f.activity
                if (activity2 != null) {
                    showErrorDialogWithCallback(activity2, response?.message, DismissAndRetryListener(f))
                }
            }
            else -> Unit
        }
    }
}
