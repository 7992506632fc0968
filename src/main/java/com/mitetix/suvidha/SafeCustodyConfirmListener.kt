package com.mitetix.suvidha

import android.app.Dialog
import com.google.android.play.core.splitinstall.b0

/** Navigates up from the safe custody screen, then dismisses the confirmation dialog. */
class SafeCustodyConfirmListener(private val fragment: SafeCustodyFragment) : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
        // Called ahead of dismiss(); an exception here leaves the dialog showing.
        b0.F(fragment).popBackStack()
        dialog.dismiss()
    }
}
