/*
 * Turns an MPIN or biometric validation result into UI. It first dismisses the loading dialog,
 * then branches on ServerError, NetworkError and Success; other result types do nothing further.
 * Server errors clear the typed MPIN. Status 3 marks the MPIN blocked, and 3 and 4 reset
 * repository state before a callback dialog. Success with statusCode 1000 stores the paycode
 * balance and session token and, for status 1, saves the result and opens the home screen. 1001
 * shows its reason and opens home on status 1. Anything else shows the response message or a
 * generic error.
 */
package com.mitetix.login

import com.mitetix.R
import com.mitetix.constants.AppConstants
import com.mitetix.constants.SessionState
import com.mitetix.modelLiveData.regiserUser.model.validateMpin.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback
import com.google.android.play.core.splitinstall.b0

/**
 * Success is matched as Success<*>, so its data needs the unchecked cast below.
 */
@Suppress("UNCHECKED_CAST")
class MPinResponseHandler(
    private val fragment: LoginWithMpinFragment
) : (Result2<Response<List<Data>>>) -> Unit {

    override fun invoke(result: Result2<Response<List<Data>>>) {

        val f = fragment      // shorthand

        // Dismissed before branching, so every outcome closes the loading dialog, including
        // results the else branch ignores.
        f.dismissLoadingDialog()

        when (result) {

            is Result2.ServerError -> {

                // Clears the rejected MPIN so the user has to type it again.
                f.binding.otpInput.setText(null)

                val msg = result.message
                val code = result.statusCode

                when (code) {

                    3 -> {
                        f.viewModel.repository.setMpinBlocked(true)
                        f.viewModel.resetRepositoryState(false)

                        f.activity?.let {
                            showErrorDialogWithCallback(it, msg, DismissDialogToMainAction(f))
                        }
                    }

                    4 -> {
                        f.viewModel.resetRepositoryState(false)

                        f.activity?.let {
                            val msg2 = f.getString(R.string.mpin_not_registered_yet)
                            showErrorDialogWithCallback(it, msg2, DismissAndOpenMain(f))
                        }
                    }

                    else -> {
                        // A null or -1 errorCode means the server message is shown; any other
                        // value is used as a string resource id.
                        if (result.errorCode == null || result.errorCode == -1) {
                            f.activity?.let { showErrorDialog(it, msg) }
                        } else {
                            f.activity?.let { showErrorDialog(it, f.getString(result.errorCode)) }
                        }
                    }
                }
            }

            is Result2.NetworkError -> {
                // For example, a cause with a null message becomes "" after orEmpty and is
                // replaced by the generic retry text.
                val msg = result.cause.message.orEmpty().ifEmpty {
                    f.getString(R.string.something_went_wrong_try_again)
                }
                showErrorDialog(f.requireActivity(), msg)
            }

            is Result2.Success<*> -> {

                // The nullable cast lets a null body through; it then fails both status checks and
                // reaches the final branch.
                val response = result.data as Response<List<Data>>?

                if (response?.statusCode == 1000 &&
                    !response.data.isNullOrEmpty()
                ) {
                    val data = response.data[0]

                    // A null balance is stored as "", not as "null".
                    AppConstants.activePaycodeBalance = (data.active_Paycode_Balance ?: "").toString()
                    SessionState.token = data.token

                    // Statuses other than 1, 2 and 3 stop after the balance and token are stored.
                    when (data.status) {
                        1 -> {
                            // The whole list goes to saveValidationResult, which reads the first entry.
                            f.viewModel.saveValidationResult(response.data)

                            b0.H(
                                data.kyC_Status_Code,
                                data.kycList,
                                0
                            )

                            // Runs after saveValidationResult, so the saved session exists when
                            // the home screen opens.
                            LoginWithMpinFragment.navigateToHome(f)
                        }

                        2, 3 -> {
                            b0.y(f.context, data.reason)
                        }
                    }

                } else if (response?.statusCode == 1001 &&
                    !response.data.isNullOrEmpty()
                ) {

                    val data = response.data[0]

                    // The reason is shown independently of status, so a status 1 with a reason
                    // both shows the reason and opens the home screen.
                    if (!data.reason.isNullOrEmpty()) {
                        b0.y(f.context, data.reason)
                    }

                    // Unlike statusCode 1000, this path does not save the validation result, token
                    // or balance before opening the home screen.
                    if (data.status == 1) {
                        LoginWithMpinFragment.navigateToHome(f)
                    }

                } else {

                    // For example, a null response gives an empty message here, so the generic
                    // error dialog is shown.
                    val msg = response?.message.orEmpty()

                    if (msg.isNotEmpty()) {
                        b0.y(f.context, response?.message)
                    } else {
                        f.activity?.let {
                            showErrorDialog(it, f.getString(R.string.something_went_wrong_try_again))
                        }
                    }
                }
            }

            else -> {}
        }
    }
}
