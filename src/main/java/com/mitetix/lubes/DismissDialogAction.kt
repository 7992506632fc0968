/*
 * Dismisses the Dialog it is given; any other argument throws ClassCastException.
 */
package com.mitetix.lubes

import android.app.Dialog

internal object DismissDialogAction : (Any) -> Unit {
    override fun invoke(p1: Any) {
        (p1 as Dialog).dismiss()
    }
}
