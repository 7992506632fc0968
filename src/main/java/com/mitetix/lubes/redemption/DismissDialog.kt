/*
 * Dismisses the given dialog, serving as a shared error-dialog callback.
 */
package com.mitetix.lubes.redemption

import android.app.Dialog

object DismissDialog : (Dialog) -> Unit {
    override fun invoke(d: Dialog) {
        d.dismiss()
    }
}
