/*
 * Dialog callback for LubesOrderDetailsFragment that closes the dialog first and then asks the
 * host fragment to open payment.
 */
package com.mitetix.lubes

import android.app.Dialog

class LubesDialogDismissHandler(private val host: LubesOrderDetailsFragment, orderId: String?) :
    (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        host.openPayment()
    }
}
