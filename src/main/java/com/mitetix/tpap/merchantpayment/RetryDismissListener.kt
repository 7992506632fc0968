/*
 * Used as a dialog callback: it dismisses the dialog and moves the fragment's back stack back one
 * step.
 */
package com.mitetix.tpap.merchantpayment

import android.app.Dialog

internal class RetryDismissListener(private val fragment: PayToUpiIdFragment) : (Dialog) -> Unit {

    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        fragment.popBackStack(1)
    }

}
