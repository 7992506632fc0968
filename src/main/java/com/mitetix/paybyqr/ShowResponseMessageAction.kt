/*
 * Shows an error dialog on the payment options activity with the response message, which is null
 * when the response is null.
 */
package com.mitetix.paybyqr

import com.mitetix.utility.showErrorDialog
import com.cyralia.ultrasdk.Models.USDKResponse

class ShowResponseMessageAction(
    private val activity: PaymentOptionsActivity,
    private val response: USDKResponse?
) : () -> Unit {
    override operator fun invoke() {
        showErrorDialog(activity, response?.message)
    }
}
