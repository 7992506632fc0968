/*
 * Dismisses the given dialog and then asks the SelectStateFragment host to pop one back-stack
 * entry.
 */
package com.mitetix.hpGas

import android.app.Dialog

class StateServerErrorDismissHandler(private val host: SelectStateFragment) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        host.popBackStack(1)
    }
}
