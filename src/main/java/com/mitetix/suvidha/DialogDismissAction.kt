package com.mitetix.suvidha

import android.app.Dialog

/** Dialog action that only closes the dialog. */
object DialogDismissAction : (Dialog) -> Unit {
    /**
     * Holds no state, so one shared object serves every dialog.
     */
    override fun invoke(dialog: Dialog) = dialog.dismiss()
}
