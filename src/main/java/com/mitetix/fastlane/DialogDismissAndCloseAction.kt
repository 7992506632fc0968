/*
 * Dialog callback that dismisses the dialog, then pops the fragment's parent back stack.
 */
package com.mitetix.fastlane

import android.app.Dialog

class DialogDismissAndCloseAction(private val fragment: AddVehicleFragment) :
    (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        fragment.parentFragmentManager.popBackStack()
    }
}
