/*
 * Dialog callback that opens the registration screen from the city screen, then dismisses the
 * dialog.
 */
package com.mitetix.fastlane

import android.app.Dialog

class CitySelectionConfirmAction(private val fragment: SelectCityFragment) :
    (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        fragment.showFragment(FastlaneRegistrationFragment())
        dialog.dismiss()
    }
}
