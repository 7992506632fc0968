/*
 * Reacts to a pay-to-merchant result triple by dismissing the fragment's loading dialog every
 * time, then showing a response dialog only for the ERROR state.
 */
package com.mitetix.tpap.merchantpayment

import com.mitetix.constants.enums.ResultState
import com.cyralia.ultrasdk.Models.USDKResponse

class PayToMerchantResultHandler(
    private val payToUpiIdFragment: PayToUpiIdFragment
) : (Triple<ResultState, USDKResponse?, Boolean>?) -> Unit {
    override fun invoke(result: Triple<ResultState, USDKResponse?, Boolean>?) {
        payToUpiIdFragment.apply {
            dismissLoadingDialog()
            // A null result or any other state ends with just the dialog dismissed; for ERROR the
            // triple's second value becomes the response and its third becomes isError.
            if (result != null && result.first == ResultState.ERROR) {
                showResponseDialog(
                    response = result.second,
                    isError = result.third
                )
            }
        }
    }
}
