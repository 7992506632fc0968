/*
 * Dialog callback that leaves the dialog alone and calls popBackStack(2) on the registration
 * fragment.
 */
package com.mitetix.fastlane

import android.app.Dialog

class CancelHandler(private val fragment: FastlaneRegistrationFragment) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        fragment.popBackStack(2)
    }
}
