package com.mitetix.fragments

import android.app.Dialog
import android.content.Intent
import com.mitetix.login.LoginWithMPINActivity
import com.mitetix.utility.dialogShowing

class LoginRedirectAction(
    private val f: CreateMpinFragment
) : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
        // Start the login screen as a fresh task
        val intent = Intent(f.activity, LoginWithMPINActivity::class.java).apply {
            // CLEAR_TASK only works together with NEW_TASK. Together they remove the existing back
            // stack, so Back cannot return to the PIN screen.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        f.requireActivity().startActivity(intent)
        // showErrorDialogWithCallback leaves closing the dialog and its shared flag to its callback.
        dialog.dismiss()
        dialogShowing = false
    }
}
