/*
 * A stateless singleton callback that dismisses the given dialog and does nothing else.
 */
package com.mitetix.lubes

import android.app.Dialog

object ConfirmDialogDismisser : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
