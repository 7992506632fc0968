/*
 * Stateless dialog callback that only dismisses the dialog it is given.
 */
package com.mitetix.fragments

import android.app.Dialog

object DialogDismissAction : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
