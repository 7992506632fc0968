/*
 * Dialog callback whose single action is dismissing the given dialog.
 */
package com.mitetix.chargegrid.connector

import android.app.Dialog

object DismissDialogOnClickAction : (Dialog) -> Unit {

    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
