/*
 * Dismisses the dialog it is handed and pops one back stack entry on the fragment.
 */
package com.mitetix.tpap.merchantpayment

import android.app.Dialog

internal class ErrorDismissListener(private val fragment: PayToUpiIdFragment) : (Dialog) -> Unit {

    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        fragment.popBackStack(1)
    }

}
