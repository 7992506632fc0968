/*
 * Dialog callback that dismisses the dialog, posts 1 to the view model's finishActivity, then
 * calls popBackStack(2) from within the fragment and view model scope.
 */
package com.mitetix.fastlane

import android.app.Dialog

class DismissAndReturnHandler(private val fragment: FastlaneRegistrationFragment) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        fragment.run {
            viewModel.run {
                finishActivity.postValue(1)

                popBackStack(2)
            }
        }
    }
}
