/*
 * Dialog callback that dismisses the given dialog and does nothing more.
 */
package com.mitetix.hpGas

import android.app.Dialog

object DialogDismissOnly : (Dialog) -> Unit {
    override fun invoke(p1: Dialog) {
        p1.dismiss()
    }
}
