/*
 * Stateless callback that dismisses a non-null dialog and ignores null.
 */
package com.mitetix.dashboard

import android.app.Dialog

object DialogDismisser2 : (Dialog?) -> Unit {

    override fun invoke(dialog: Dialog?) {
        dialog?.dismiss()
    }
}
