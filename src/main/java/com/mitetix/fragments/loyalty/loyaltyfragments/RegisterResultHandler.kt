/*
 * Handles the loyalty registration submission after closing the loading dialog. Server and network
 * errors are shown in an error dialog when an activity is attached, with a fallback string for
 * empty network messages. Success with a RegistrationDataResponse shows the server message with
 * DismissAndResetAction; otherwise the message or fallback goes to b0.y.
 */
package com.mitetix.fragments.loyalty.loyaltyfragments

import com.mitetix.R
import com.mitetix.model.lubes.RegistrationDataResponse
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback
import com.google.android.play.core.splitinstall.b0

class RegisterResultHandler(
    val fragment: LoyaltyRegistrationFragment
) : (Result2<*>) -> Unit {
    override fun invoke(result: Result2<*>) {
        with(fragment) {
            dismissLoadingDialog()
            when (result) {
                is Result2.ServerError -> {
                    activity?.let { showErrorDialog(it, result.message) }
                }
                is Result2.NetworkError -> {
                    activity?.let {
                        val message = result.cause.message ?: ""
                        showErrorDialog(
                            it,
                            if (message.isEmpty()) getString(R.string.something_went_wrong_try_again) else message
                        )
                    }
                }
                is Result2.Success -> {
                    val response = result.data as Response<*>?
                    val registration = response?.data as RegistrationDataResponse?
                    if (registration != null) {
                        // A null message is shown as an empty string.
                        activity?.let { showErrorDialogWithCallback(it, response?.message ?: "", DismissAndResetAction(fragment)) }
                    } else {
                        val context = requireContext()
                        val message = response?.message ?: getString(R.string.something_went_wrong_try_again)
                        b0.y(context, message)
                    }
                }
                else -> Unit
            }
        }
    }
}
