/*
 * Hides the loader for every result, including null, and shows the UPI response dialog only for
 * ERROR results, passing the SDK response and the Triple's status flag.
 */
package com.mitetix.addmoney

import com.mitetix.constants.enums.ResultState
import com.cyralia.ultrasdk.Models.USDKResponse

class PaymentErrorHandler(
    private val activity: AddMoneyActivity
) : (Triple<ResultState, USDKResponse?, Boolean>?) -> Unit {

    override fun invoke(result: Triple<ResultState, USDKResponse?, Boolean>?) {
        activity.hideLoader()
        result?.let {
            when (result.first) {
                ResultState.ERROR -> {
                    activity.showUpiResponseDialog(result.second, isStatus = result.third)
                }

                else -> Unit
            }
        }
    }
}
