package com.mitetix.hpGas.payment

import android.app.Dialog

// Empty dialog action
object EmptyDialogAction : (Dialog) -> Unit {
    /**
     * Callback for dialog buttons that should trigger nothing.
     */
    override fun invoke(dialog: Dialog) {
        // Do nothing
    }
}
