/*
 * Dialog callback that shows a new AddVehiclesFragment in R.id.content_frame through the
 * registration fragment, without dismissing the dialog here.
 */
package com.mitetix.fastlane

import android.app.Dialog
import com.mitetix.R

class OpenAddVehicleHandler(private val fragment: FastlaneRegistrationFragment) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        fragment.showFragment(
            AddVehiclesFragment(),
            R.id.content_frame
        )
    }
}
