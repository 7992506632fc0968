/*
 * Dismisses the passed Dialog and pops one scanner back-stack entry.
 */
package com.mitetix.fragments

import android.app.Dialog

class ScannerDialogRefreshHandler(private val fragment: ScannerViewFragment) : (Any?) -> Unit {
    override fun invoke(dialog: Any?) {
        (dialog as Dialog).dismiss()
        fragment.popBackStack(1)
    }
}
