/*
 * Reacts to an OTP verification status code for an Aadhaar number. Code 1000 hides the soft
 * keyboard, passes the Aadhaar number to onSuccess and then dismisses the dialog. Any other code
 * leaves the dialog open and passes a string to b0.y.
 */
package com.mitetix.sideMenu.kyc

import android.app.Dialog
import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.mitetix.R
import com.google.android.play.core.splitinstall.b0

class KycOtpVerifiedHandler(private val fragment: KycDetailsFragment,
                            private val onSuccess: (String) -> Unit,
                            private val etAadharNo: String,
                            private val dialog: Dialog) : (Int?) -> Unit {
    override fun invoke(status: Int?) {
        val f = fragment
        if (status == 1000) {
            // hide keyboard
            val imm = f.requireActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(f.requireActivity().currentFocus?.windowToken, 0)
            onSuccess(etAadharNo)
            dialog.dismiss()
        } else {
            // A null status falls back to the something_went_wrong_try_again string.
            b0.y(
                f.requireContext(),
                f.getString(status ?: R.string.something_went_wrong_try_again)
            )
        }
    }
}
