/*
 * Dialog callback that only dismisses the dialog it is given.
 */
package com.mitetix.chargegrid.connector

import android.app.Dialog

internal object DismissDialogAction : (Dialog) -> Unit {

    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
