/*
 * Used as a dialog callback; the argument must be a Dialog, or the cast throws ClassCastException.
 */
package com.mitetix.fasTag

import android.app.Dialog

/**
 * Dismisses the dialog, then calls [FastagUpdateFragment.popBackStack].
 */
internal class DialogDismissResetHandler(private val fragment: FastagUpdateFragment) : (Any?) -> Unit {
    override fun invoke(dialogObj: Any?) {
        (dialogObj as Dialog).dismiss()
        fragment.popBackStack(1)
    }
}
