package com.mitetix.suvidha

import android.app.Dialog

/** Dismisses the complaint status dialog, then pops back. */
class LeakageRetryDismissListener(private val fragment: LeakageCmplnFragment) : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
        // Closed before popBackStack(1), so the dialog goes away even if popping throws.
        dialog.dismiss()
        fragment.popBackStack(1)
    }
}
