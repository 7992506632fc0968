/*
 * Dialog callback that dismisses the given dialog, resets the shared dialogShowing flag, then
 * calls the fragment's onBackPressed.
 */
package com.mitetix.paymentreceipt

import android.app.Dialog
import com.mitetix.utility.dialogShowing

internal class DismissDialogAndExit(val fragment: PaymentReceiptFragment) : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        dialogShowing = false
        fragment.onBackPressed()
    }
}
