package com.mitetix.suvidhaclub

import android.app.Dialog

/**
 * Shared stateless dialog callback that only closes the dialog.
 */
internal object DismissDialogAction : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
