/*
 * Applies the mobile OTP verification result to the fragment. Every result first closes the
 * loading dialog and runs onDismiss. Errors, and a status other than 1, record the current mobile
 * number as unverified in mobileVerification and pass a message to b0.y. Status 1 records the
 * number as verified, calls showVerified and dismisses the dialog given at construction.
 */
package com.mitetix.register

import android.app.Dialog
import com.mitetix.R
import com.mitetix.modelLiveData.regiserUser.model.verifyMoNoOtp.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.android.play.core.splitinstall.b0

/**
 * Processes verify OTP response
 */
class VerifyOtpResultHandler(
    private val fragment: NotExistHPGasCustomerFragment,
    private val onDismiss: () -> Unit,
    private val dialog: Dialog
) : (Result2<Response<List<Data>>>) -> Unit {
    override fun invoke(result: Result2<Response<List<Data>>>) {
        with(fragment) {
            dismissLoadingDialog()
            onDismiss()
            when (result) {
                is Result2.ServerError -> {
                    // mobileVerification pairs the current mobile number text with the outcome, so this text
                    // is recorded as not verified.
                    mobileVerification = Pair(binding.mobileNumberField.text.toString(), false)
                    // A null or empty server message is replaced by the
                    // something_went_wrong_try_again string.
                    b0.y(
                        context,
                        result.message.orEmpty().ifEmpty {
                            getString(R.string.something_went_wrong_try_again)
                        }
                    )
                }

                is Result2.ResourceError -> {
                    mobileVerification = Pair(binding.mobileNumberField.text.toString(), false)
                    b0.y(context, getString(result.resId))
                }

                is Result2.Success -> {
                    // Only the first list item is read; a null or empty list leaves
                    // mobileVerification unchanged.
                    result.data?.data?.let {
                        if (it.isNotEmpty()) {
                            val responseData = it[0]
                            if (responseData.status == 1) {
                                mobileVerification = Pair(binding.mobileNumberField.text.toString(), true)
                                showVerified()
                                // The dialog passed in is dismissed only on status 1, so it stays
                                // open after a failed check.
                                dialog.dismiss()
                            } else {
                                mobileVerification = Pair(binding.mobileNumberField.text.toString(), false)
                                b0.y(context, responseData.reason)
                            }
                        }

                    }
                }

                else -> {}
            }
        }
    }
}
