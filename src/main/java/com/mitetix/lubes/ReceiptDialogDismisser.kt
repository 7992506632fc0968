/*
 * A stateless singleton callback that dismisses the dialog it is handed and takes no other action.
 */
package com.mitetix.lubes

import android.app.Dialog

object ReceiptDialogDismisser : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
