/*
 * Dialog callback that only dismisses the dialog it is given.
 */
package com.mitetix.hpGas

import android.app.Dialog

object DialogDismissNoOp : (Dialog) -> Unit {
    override fun invoke(p1: Dialog) {
        p1.dismiss()
    }
}
