package com.mitetix.lubes

import android.app.Dialog

// Dismisses the dialog it is given.
object DismissDialogHandler2 : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        // Holds no state, so one shared instance serves every dialog.
        dialog.dismiss()
    }
}
