/*
 * Function object that dismisses whatever dialog it is given.
 */
package com.mitetix.hpGas

import android.app.Dialog

object DismissDialogAction2 : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) = dialog.dismiss()
}
