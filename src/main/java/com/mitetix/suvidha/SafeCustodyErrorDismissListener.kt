package com.mitetix.suvidha

import android.app.Dialog
import com.google.android.play.core.splitinstall.b0

/** Navigates up from the safe custody screen, then dismisses the invalid request dialog. */
class SafeCustodyErrorDismissListener(private val fragment: SafeCustodyFragment) : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
        // The b0 call comes first; if it throws, dismiss() never runs.
        b0.F(fragment).popBackStack()
        dialog.dismiss()
    }
}
