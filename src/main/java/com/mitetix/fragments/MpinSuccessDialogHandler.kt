/*
 * Closes the given dialog, then calls popBackStack(1) in edit mode, or otherwise shows
 * LoginWithMpinFragment in content_frame_MPIN_LOGIN.
 */
package com.mitetix.fragments

import android.app.Dialog
import com.mitetix.R
import com.mitetix.login.LoginWithMpinFragment

class MpinSuccessDialogHandler(private val fragment: ForgotMpinFragment) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        if (fragment.isEditMode) {
            fragment.popBackStack(1)
        } else {
            fragment.showFragment(LoginWithMpinFragment(), R.id.content_frame_MPIN_LOGIN)
        }
    }
}
