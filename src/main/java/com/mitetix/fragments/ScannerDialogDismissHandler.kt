/*
 * Dialog callback that dismisses the Dialog, then pops one scanner back-stack entry.
 */
package com.mitetix.fragments

import android.app.Dialog

class ScannerDialogDismissHandler(
    private val fragment: ScannerViewFragment
) : (Any?) -> Unit {
    override fun invoke(dialog: Any?) {
        (dialog as Dialog).dismiss()
        fragment.popBackStack(1)
    }
}
