package com.mitetix.suvidha

import android.app.Dialog
import com.google.android.play.core.splitinstall.b0

/** Navigates up from the safe custody screen, then dismisses the error dialog. */
class SafeCustodyDismissListener(private val fragment: SafeCustodyFragment) : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
        // Runs before dismiss(); if it throws, the dialog stays open.
        b0.F(fragment).popBackStack()
        dialog.dismiss()
    }
}
