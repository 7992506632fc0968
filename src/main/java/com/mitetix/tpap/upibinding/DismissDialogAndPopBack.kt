/*
 * Dialog callback that pops the activity back stack immediately, then dismisses the dialog.
 */
package com.mitetix.tpap.upibinding

import android.app.Dialog

class DismissDialogAndPopBack(
    private val host: UpiDeviceBindingFragment
) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        host.activity?.supportFragmentManager?.popBackStackImmediate()
        dialog.dismiss()
    }
}
