/*
 * A stateless function object that dismisses whatever dialog it receives.
 */
package com.mitetix.hpGas

import android.app.Dialog

object DismissDialogAction : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
