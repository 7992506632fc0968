/*
 * Confirm-dialog callback that opens OTP verification for the mobile number given at construction,
 * then dismisses the dialog.
 */
package com.mitetix.login

import android.app.Dialog
import android.content.Intent
import com.mitetix.activities.OTPVerificationActivity

class OtpDialogOpenListener(
    private val fragment: LoginFragment,
    private val mobileNumber: String
) : (Dialog) -> kotlin.Unit {
    override fun invoke(dialog: Dialog) {
        val i = Intent(fragment.activity, OTPVerificationActivity::class.java)
        // Carries the number OtpResponseHandler was built with.
        i.putExtra("user_mobile", mobileNumber)
        fragment.requireActivity().startActivity(i)
        dialog.dismiss()
    }
}
