package com.mitetix.suvidha

import android.app.Dialog
import com.google.android.play.core.splitinstall.b0

/** DBC-registration OK-dialog: navigates up, then dismisses the dialog. */
class DbcRegistrationDismissListener(private val fragment: DBCRegistrationFragment) : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
        // Dismissal waits for the b0 call; if that throws, the dialog stays open.
        b0.F(fragment).popBackStack()
        dialog.dismiss()
    }
}
