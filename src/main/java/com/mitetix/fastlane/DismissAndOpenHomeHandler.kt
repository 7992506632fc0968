/*
 * Dialog callback that shows a new SelectCityFragment through the host list fragment, then
 * dismisses the dialog.
 */
package com.mitetix.fastlane

import android.app.Dialog

class DismissAndOpenHomeHandler(private val host: FastlaneRegistrationListFragment) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        host.showFragment(SelectCityFragment())
        dialog.dismiss()
    }
}
