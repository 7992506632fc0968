/*
 * Closes the dialog it receives, then calls popBackStack(1) on the owning scanner fragment.
 */
package com.mitetix.fragments

import android.app.Dialog

class ScannerDismissHandler(private val fragment: ScannerViewFragment) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        fragment.popBackStack(1)
    }
}
