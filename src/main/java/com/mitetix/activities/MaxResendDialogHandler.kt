package com.mitetix.activities

import android.app.Dialog
import android.content.Context
import android.content.Intent
import com.mitetix.login.MainActivity
import com.mitetix.utility.dialogShowing

class MaxResendDialogHandler(private val activity: OTPVerificationActivity) : (Dialog) -> Unit {
    /**
     * Opens MainActivity and closes the dialog, but does not finish the OTP activity. As
     * showErrorDialogWithCallback leaves to its callback, the shared dialog flag is cleared.
     */
    override fun invoke(dialog: Dialog) {
        val iContext: Context = activity
        iContext.startActivity(Intent(iContext, MainActivity::class.java))
        dialog.dismiss()
        dialogShowing = false
    }
}
