package com.mitetix.paybyqr

import com.mitetix.utility.showErrorDialog

/**
 * Shows the message resolved by the caller as an error dialog.
 */
class ToastMessageAction(private val activity: PaymentOptionsActivity, private val message: String?) : Function0<Unit> {
    override fun invoke() {
        showErrorDialog(activity, message)
    }
}
