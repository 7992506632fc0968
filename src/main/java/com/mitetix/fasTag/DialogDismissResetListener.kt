/*
 * Dialog callback that dismisses the passed Dialog, then pops one back-stack entry.
 */
package com.mitetix.fasTag

import android.app.Dialog

class DialogDismissResetListener(private val fragment: FastagUpdateFragment) : (Any?) -> Unit {
    override fun invoke(dialogObj: Any?) {
        (dialogObj as Dialog).dismiss()
        fragment.popBackStack(1)
    }
}
