/*
 * Dismisses the given dialog, then has the payment activity show a message dialog with empty text.
 */
package com.mitetix.lubes

import android.app.Dialog

class ClearPaymentDialogCallback(val context: LubesPaymentOptionsActivity) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        (p1 as Dialog).dismiss()
        val activity = this.context
        activity.showMessageDialog("")
    }
}
