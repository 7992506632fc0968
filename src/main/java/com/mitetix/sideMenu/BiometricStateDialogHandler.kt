/*
 * Dialog callback that resets FingerprintFragment's switch to the view model's saved fingerprint
 * setting, dismisses the dialog and clears dialogShowing.
 */
package com.mitetix.sideMenu

import android.app.Dialog

class BiometricStateDialogHandler(
    private val fragment: FingerprintFragment
) : (Dialog) -> Unit {

    override fun invoke(dialog: Dialog) {
        fragment.binding!!.toggleSwitch.isChecked =
            fragment.getViewModel().isFingerprintEnabled()
        dialog.dismiss()
        com.mitetix.utility.dialogShowing = false
    }
}
