/*
 * When invoked, shows the stored SDK response again through the fragment's response dialog,
 * passing false.
 */
package com.mitetix.tpap.merchantpayment

import com.cyralia.ultrasdk.Models.USDKResponse

internal class RetryPaymentAction(
    private val fragment: PayToUpiIdFragment,
    private val response: USDKResponse,
) : () -> Unit {
    override fun invoke() {
        fragment.showResponseDialog(response, false)
    }
}
