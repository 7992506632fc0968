/*
 * Dialog callback whose only action is to dismiss the dialog it is given.
 */
package com.mitetix.lubes

import android.app.Dialog

object LubesDialogDismissHandler2 : (Dialog) -> Unit {
    override fun invoke(dlg: Dialog) {
        dlg.dismiss()
    }
}
