/*
 * Shared dialog callback that only dismisses the given dialog when invoked.
 */
package com.mitetix.fragments

import android.app.Dialog

/** Dismisses the dialog. */
object DismissDialogAction : Function1<Dialog, Unit> {
    override fun invoke(it: Dialog) {
        it.dismiss()
    }
}
