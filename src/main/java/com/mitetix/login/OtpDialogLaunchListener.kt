/*
 * Dialog callback for the forgot-mPIN path. It opens OTP verification for the user mobile held in
 * the repository, dismisses the dialog and clears the shared dialog flag.
 */
package com.mitetix.login

import android.app.Dialog
import android.content.Intent
import com.mitetix.activities.OTPVerificationActivity
import com.mitetix.fragments.ForgotMpinFragment
import com.mitetix.utility.dialogShowing

class OtpDialogLaunchListener(
    private val owner: LoginWithMpinFragment
) : (Dialog) -> kotlin.Unit {
    override fun invoke(dialog: Dialog) {
        val arg = ForgotMpinFragment::class.java.name
        val i = Intent(owner.requireContext(), OTPVerificationActivity::class.java)
        i.putExtra("user_mobile", owner.viewModel.repository.getUserMobile())
        // The target reads these extras: status is fixed at -1, and EXTRA_DATA carries
        // ForgotMpinFragment's class name.
        i.putExtra("status", -1)
        i.putExtra("EXTRA_DATA", arg)
        owner.startActivity(i)
        dialog.dismiss()
        // As showConfirmDialog leaves to its callback, the shared dialog flag is cleared.
        dialogShowing = false
    }
}
