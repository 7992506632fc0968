/*
 * Closes the given ProgressDialog whenever an OTP result arrives. It then starts the fragment's
 * OTP timer on Success, or passes error text with the host activity to b0.D on a ServerError or
 * NetworkError.
 */
package com.mitetix.ui.common

import com.mitetix.net.Result2
import com.google.android.play.core.splitinstall.b0
import com.payu.socketverification.util.a_2

class DismissAndShowResultAlt(
    private val progressDialog: ProgressDialog,
    private val fragment: OtpDialogFragment
) : (Result2<*>) -> Unit {
    override fun invoke(entityResult: Result2<*>) {
        progressDialog.dismiss()
        when (entityResult) {
            is Result2.ServerError -> {
                b0.D(
                    fragment.requireActivity(),
                    entityResult.message
                )
            }
            is Result2.Success<*> -> {
                fragment.startOTPTimer()
            }
            is Result2.NetworkError -> {
                // For a NetworkError the text comes from its cause through a_2.q0, not from the
                // result itself.
                b0.D(
                    fragment.requireActivity(),
                    a_2.q0(entityResult.cause)
                )
            }
            else -> {}
        }
    }
}
