/*
 * Shared stateless dialog callback that only dismisses the dialog it receives.
 */
package com.mitetix.addmoney

import android.app.Dialog

object DismissDialogAction2 : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
