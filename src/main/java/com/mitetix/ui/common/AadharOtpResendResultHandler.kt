/*
 * Turns the outcome of an OTP resend request into feedback on an OtpDialogFragment, closing the
 * given ProgressDialog first whatever the result.
 */
package com.mitetix.ui.common

import com.mitetix.net.Result2
import com.google.android.play.core.splitinstall.b0
import com.payu.socketverification.util.a_2

class AadharOtpResendResultHandler(
    private val progressDialog: ProgressDialog,
    private val fragment: OtpDialogFragment
) : (Result2<*>) -> Unit {
    override fun invoke(result: Result2<*>) {
        // Dismissing before the branch means the dialog also closes for result types that reach
        // the empty else branch.
        progressDialog.dismiss()
        when (result) {
            is Result2.ServerError -> {
                b0.D(
                    fragment.requireActivity(),
                    result.message
                )
            }
            is Result2.Success<*> -> {
                fragment.startOTPTimer()
            }
            is Result2.NetworkError -> {
                b0.D(
                    fragment.requireActivity(),
                    a_2.q0(result.cause)
                )
            }
            else -> {}
        }
    }
}
