package com.mitetix.fragments

import android.app.Dialog

/** Dismisses the dialog, then pops the scanner's back stack. */
class DismissDialogThenNavigateBack(private val scannerFragment: ScannerViewFragment) : Function1<Dialog, Unit> {
    private val navigateBack: Boolean = true
    override fun invoke(it: Dialog) {
        it.dismiss()
        when {
            // navigateBack is always true, so one entry is always popped after the dismiss.
            navigateBack -> scannerFragment.popBackStack(count = 1)
        }
    }
}
