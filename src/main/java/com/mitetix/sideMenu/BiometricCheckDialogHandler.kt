/*
 * Dialog callback for FingerprintFragment that reports the switch's current checked state to the
 * toggle listener, then dismisses the dialog and clears the shared dialogShowing flag.
 */
package com.mitetix.sideMenu

import android.app.Dialog

class BiometricCheckDialogHandler(
    private val listener: FingerprintFragment.FingerprintToggleListener,
    private val fragment: FingerprintFragment
) : (Dialog) -> Unit {

    override fun invoke(dialog: Dialog) {
        fragment.apply {
            listener.onFingerprintToggled(binding!!.toggleSwitch.isChecked)
            dialog.dismiss()
            com.mitetix.utility.dialogShowing = false
        }

    }
}
