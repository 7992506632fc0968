package com.mitetix.suvidha

import android.app.Dialog

class DialogDismissAndReset(
    private val fragment: KycDetailsHost,
) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        // The host is reset to 1 before the dialog is dismissed.
        fragment.reset(1)
        dialog.dismiss()
    }
}
