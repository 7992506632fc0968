/*
 * Dismiss callback for the receipt-shared dialog: it closes the dialog, then calls the fragment's
 * popBackStack with 1.
 */
package com.mitetix.viewstatement.txndetails

import android.app.Dialog

internal class ReceiptDialogDismissAction(
    private val fragment: TransactionDetailsFragment
) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        fragment.popBackStack(1)
    }
}
