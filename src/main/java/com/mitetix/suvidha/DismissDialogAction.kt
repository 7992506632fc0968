/*
 * A callback object that only dismisses whatever dialog it is invoked with.
 */
package com.mitetix.suvidha

import android.app.Dialog

object DismissDialogAction : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
