/*
 * Handles the wallet balance result after a recharge. Server and network errors report FAILED with
 * the error message. A non-empty success stores the first wallet's balance through
 * setSaveCustomerId, reports SUCCESS, sends a Wallet_Recharge_Success analytics event with
 * balance, amount and payment method, and asks MoEngage to show an in-app message. Empty successes
 * and other Result2 types call nothing.
 */
package com.mitetix.fragments

import com.mitetix.constants.enums.ResultState
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.net.response.WalletBalance
import com.moengage.inapp.MoEInAppHelper

class WalletBalanceResultHandler(
    private val rechargeFragment: AddMoneySuccessFragment,
    private val resultCallback: (ResultState, String) -> Unit
) : (Any?) -> Unit {

    override fun invoke(input: Any?) {
        when (val result = input as Result2<*>) {
            is Result2.ServerError -> {
                // A null server message is reported as an empty string.
                resultCallback(ResultState.FAILED, result.message ?: "")
            }

            is Result2.NetworkError -> {
                resultCallback(ResultState.FAILED, result.cause.message ?: "")
            }

            is Result2.Success<*> -> {
                // True only when the response is non-null and its list has at least one entry.
                val hasData = (result.data as Response<List<WalletBalance>>?)
                    ?.data?.isNotEmpty() == true

                if (hasData) {
                    // Only the first wallet in the list is used.
                    val wallet = result.data.data!![0]

                    // Save wallet balance to ViewModel
                    rechargeFragment.paymentsViewModel
                        .setSaveCustomerId(wallet.walletBalance.toString())

                    // The callback fires before analytics, so it has already run if any later step
                    // throws.
                    resultCallback(ResultState.SUCCESS, "")

                    // Track analytics
                    val eventList = ArrayList<Pair<String, Any>>()
                    eventList.add(
                        Pair("Wallet Balance", wallet.walletBalance ?: 0.0)
                    )
                    // The amount text is parsed into a double: "150.5" gives 150.5, while null, ""
                    // or "abc" leave 0.0.
                    var rechargeAmount = 0.0
                    val amount = rechargeFragment.amount
                    if (amount != null) {
                        try {
                            if (amount.isNotEmpty()) {
                                rechargeAmount = amount.toDouble()
                            }
                        } catch (e: NumberFormatException) {
                            // an unparsable amount is reported as 0.0
                        }
                    }
                    eventList.add(
                        Pair(
                            "Recharge Amount",
                            rechargeAmount
                        )
                    )
                    eventList.add(
                        Pair("Payment Method", rechargeFragment.paymentMethod)
                    )

                    rechargeFragment.sendTrackEvent(
                        "Wallet_Recharge_Success",
                        eventList
                    )

                    // Moengage in-app message trigger, the instance is created once
                    val inAppHelper = MoEInAppHelper.getInstance()
                    // requireContext throws if the fragment is no longer attached when the result
                    // arrives.
                    inAppHelper.showInApp(rechargeFragment.requireContext())
                }
            }

            else -> Unit
        }
    }
}
