/*
 * Stateless dialog callback, shared as one object, that only dismisses the dialog it is given.
 */
package com.mitetix.addmoney

import android.app.Dialog

object DismissDialogAction : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
