/*
 * A stateless singleton callback: invoking it with a dialog just dismisses that dialog.
 */
package com.mitetix.suvidha

import android.app.Dialog

object DismissDialogHandler2 : (Dialog) -> Unit {
    override fun invoke(errorDialog: Dialog) {
        errorDialog.dismiss()
    }
}
