package com.mitetix.suvidha

import android.app.Dialog
import com.google.android.play.core.splitinstall.b0

/** Dialog action: navigates up, then closes the dialog. */
class DbcRegistrationDialogConfirmC(private val fragment: DBCRegistrationFragment) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        // The fragment call runs first; the dialog is dismissed after it.
        b0.F(fragment).popBackStack()
        dialog.dismiss()
    }
}
