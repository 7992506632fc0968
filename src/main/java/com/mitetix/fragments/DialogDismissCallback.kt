/*
 * Adapts a no-argument callback into a dialog listener that ignores the dialog.
 */
package com.mitetix.fragments

import android.app.Dialog

class DialogDismissCallback(private val callback: () -> Unit) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        callback()
    }
}
