/*
 * Closes the given dialog, then pops one entry off the fragment's back stack.
 */
package com.mitetix.tpap.merchantpayment

import android.app.Dialog

internal class CancelDismissListener(private val fragment: PayToUpiIdFragment) : (Dialog) -> Unit {

    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        fragment.popBackStack(1)
    }

}
