/*
 * Closes the dialog it is given and does nothing else.
 */
package com.mitetix.fragments.loyalty.loyaltyfragments

import android.app.Dialog

object DismissDialogAction2 : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
