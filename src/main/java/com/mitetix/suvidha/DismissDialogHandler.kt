/*
 * Closes the dialog it is given, and any argument that is not a Dialog throws ClassCastException.
 */
package com.mitetix.suvidha

import android.app.Dialog

object DismissDialogHandler : (Any?) -> Unit {
    override fun invoke(dialog: Any?) {
        (dialog as Dialog).dismiss()
    }
}
