/*
 * Dialog callback that dismisses the dialog, then reloads the vehicle list.
 */
package com.mitetix.fastlane

import android.app.Dialog

class ReloadVehiclesAction(private val fragment: MyVehiclesFragment) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        fragment.loadVehicles()
    }
}
