/*
 * Reusable dialog callback that just dismisses whichever dialog it is given.
 */
package com.mitetix.fragments.bookslot

import android.app.Dialog

object DismissDialogAction : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
