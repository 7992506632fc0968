/*
 * Scanner dialog callback: dismisses the Dialog, then pops one back-stack entry. A non-Dialog
 * argument throws.
 */
package com.mitetix.fragments

import android.app.Dialog

class ScannerDialogRefreshTwoHandler(private val fragment: ScannerViewFragment) : (Any?) -> Unit {
    override fun invoke(dialog: Any?) {
        val dismissDialog = dialog as Dialog
        dismissDialog.dismiss()
        fragment.popBackStack(1)
    }
}
