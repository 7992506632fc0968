/*
 * Function object that dismisses the dialog it receives, shared through one companion instance.
 */
package com.mitetix.bottomsheetdialog

import android.app.Dialog

class DialogDismisser : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }

    companion object {
        val instance = DialogDismisser()
    }
}
