/*
 * Handles an OTP request result for the login form. It first restores the login button and loading
 * state. Server and resource errors then show an error dialog, and a success is judged by the
 * status of its first record.
 */
package com.mitetix.login

import android.view.View
import com.mitetix.R
import com.mitetix.modelLiveData.regiserUser.model.generateOtp.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showConfirmDialog
import com.mitetix.utility.showErrorDialog

class OtpResponseHandler(
    private val fragment: LoginFragment, private val mobileNumber: String
) : (Result2<*>) -> kotlin.Unit {
    override fun invoke(result2: Result2<*>) {

        // Done before the when, so every result kind, including ignored ones, shows the button
        // again and closes the loading dialog.
        fragment.binding!!.loginButton.visibility = View.VISIBLE
        fragment.dismissLoadingDialog()
        when (result2) {
            is Result2.ServerError -> {

                showErrorDialog(fragment.requireActivity(), result2.message.toString())
            }
            is Result2.ResourceError -> {
                showErrorDialog(fragment.requireActivity(), fragment.getString(result2.resId))
            }
            is Result2.Success -> {
                // The cast checks only for Response because the list's element type is erased. Any
                // other data gives null, so nothing is shown.
                @Suppress("UNCHECKED_CAST") val response = result2.data as? Response<List<Data>>
                response?.data?.takeIf { it.isNotEmpty() }?.get(0)?.apply {
                    // Status 1 offers to open OTP verification; 0 reports an unregistered number;
                    // other values show nothing.
                    if (status == 1) {
                        showConfirmDialog(
                            fragment.requireActivity(),
                            fragment.getString(R.string.otp_sent_info_),
                            null,
                            OtpDialogOpenListener(fragment, mobileNumber)
                        )
                    } else if (status == 0) {
                        showErrorDialog(
                            fragment.requireActivity(),
                            fragment.getString(R.string.mobile_number_is_not_registered)
                        )
                    }
                }
            }
            else -> {}
        }
    }
}
