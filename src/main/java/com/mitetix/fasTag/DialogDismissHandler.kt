/*
 * Dialog callback that only dismisses the dialog it is given.
 */
package com.mitetix.fasTag

import android.app.Dialog

object DialogDismissHandler : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
