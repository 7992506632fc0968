/*
 * Dismisses the given Dialog, then finishes the payment options activity it was built with.
 */
package com.mitetix.lubes

import android.app.Dialog

internal class DismissDialogAndFinish(private val activity: LubesPaymentOptionsActivity) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        (p1 as Dialog).dismiss()
        activity.finish()
    }
}
