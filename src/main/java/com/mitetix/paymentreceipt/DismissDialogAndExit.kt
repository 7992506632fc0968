package com.mitetix.paymentreceipt

import android.app.Dialog

/**
 * Dismisses the dialog before navigating back, so it does not stay open.
 */
internal class DismissDialogAndExit(val fragment: PaymentReceiptFragment) : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        fragment.onBackPressed()
    }
}
