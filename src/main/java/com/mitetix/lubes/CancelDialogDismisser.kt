/*
 * Serves as a stateless (Dialog) -> Unit callback that only dismisses the dialog it receives.
 */
package com.mitetix.lubes

import android.app.Dialog

object CancelDialogDismisser : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
