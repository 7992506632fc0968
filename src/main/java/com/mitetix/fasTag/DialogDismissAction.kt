package com.mitetix.fasTag

import android.app.Dialog

/**
 * Dismisses the given dialog.
 */
internal object DialogDismissAction : (Any?) -> Unit {
    /**
     * Anything but a Dialog, including null, throws ClassCastException.
     */
    override fun invoke(dialogObj: Any?) {
        (dialogObj as Dialog).dismiss()
        // The yes/no dialog leaves the shared flag to its callback.
        com.mitetix.utility.dialogShowing = false
    }
}
