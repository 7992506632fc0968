/*
 * Casts the argument to an Android Dialog and dismisses it; any other argument, null included,
 * fails at the cast.
 */
package com.mitetix.paybyqr

import android.app.Dialog

object DialogDismisser2 : (Any?) -> Unit {
    override fun invoke(dialog: Any?) {
        (dialog as Dialog).dismiss()
    }
}
