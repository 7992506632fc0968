/*
 * Handles the Happy Coins balance result. Errors become dialogs on the hosting activity, and a
 * non-empty success list updates the balance text, the view model's points and the tracked
 * attributes. The amount animates only while the shared SessionState.animateHappyCoins flag is
 * set.
 */
package com.mitetix.dashboard

import com.mitetix.R
import com.mitetix.constants.SessionState
import com.mitetix.modelLiveData.regiserUser.model.completePaybackPointRedeemption.HappyCoinsGetBalance
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.animateAmountText
import com.mitetix.utility.showErrorDialog

class HappyCoinsBalanceObserver(
    private val fragment: HomeDashboardFragment
) : (Result2<*>) -> Unit {

    override fun invoke(result: Result2<*>) {
        when (result) {
            is Result2.ServerError -> {
                // Dialogs are skipped when the fragment has no activity.
                fragment.activity?.let {
                    it.showErrorDialog(result.message)
                }
            }

            is Result2.NetworkError -> {
                fragment.activity?.let {
                    // An empty or null exception message falls back to the generic retry string.
                    it.showErrorDialog(
                        result.cause.message.orEmpty()
                            .ifEmpty { fragment.getString(R.string.something_went_wrong_try_again) })
                }
            }

            is Result2.Success<*> -> {
                @Suppress("UNCHECKED_CAST")
                val response = result.data as Response<List<HappyCoinsGetBalance>>?
                val balanceList = response?.data
                // A null response, null data or an empty list leaves the screen unchanged, and
                // only the first entry is used.
                if (!balanceList.isNullOrEmpty()) {
                    val balance = balanceList[0]
                    // A null points value is shown as "-1".
                    val rawValue = (balance.happycoinsPoints ?: -1).toString().ifEmpty { "0" }

                    // Animate the balance only once, then show it directly
                    if (SessionState.animateHappyCoins) {
                        // The flag is cleared before animating, so later results set the text
                        // directly.
                        SessionState.animateHappyCoins = false
                        Pair(fragment.requireContext(), fragment.binding!!.typewriterSub).animateAmountText(rawValue)
                    } else {
                        fragment.binding!!.typewriterSub.text = rawValue
                    }

                    fragment.homeViewModel.setHappyCoinsPoints(
                        (balance.happycoinsPoints ?: -1).toString().ifEmpty { "0" })
                    val details = arrayListOf<Pair<String, Any>>()
                    // The tracked value is read back from secure preferences under
                    // "happyCoinsPoints", not from this response, and defaults to "0".
                    details.add(
                        Pair(
                            "Happy Coins",
                            fragment.homeViewModel.repository.securePrefs.preferences.getString(
                                "happyCoinsPoints",
                                "0"
                            ) ?: "0"
                        )
                    )
                    fragment.trackAttributes(details)
                }
            }

            else -> {}
        }
    }


}
