/*
 * Dialog callback that takes no action, leaving the given dialog untouched.
 */
package com.mitetix.lubes

import android.app.Dialog

object LubesNoOpDialogHandler : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        // intentionally empty
    }
}
