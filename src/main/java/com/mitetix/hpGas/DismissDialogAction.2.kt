package com.mitetix.hpGas

import android.app.Dialog

/**
 * A single stateless instance serves every dialog that only needs closing.
 */
object DismissDialogAction : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
