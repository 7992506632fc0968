/*
 * A no-op dialog callback, passed where a caller needs none.
 */
package com.mitetix.utility

import android.app.Dialog

object EmptyDialogCallback : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        // Do nothing
    }
}
