/*
 * Turns the mPIN validation result into UI. Server and network errors close the loading dialog and
 * show an error dialog. A success is routed by its statusCode and then by the first record's
 * status: codes 1000 and 1001 with a non-empty list either go home or pass the record's reason to
 * b0.y. Any other success shows the response message through b0.y, or a generic error.
 */
package com.mitetix.login

import android.content.Intent
import com.mitetix.R
import com.mitetix.constants.AppConstants
import com.mitetix.constants.SessionState
import com.mitetix.dashboard.HomePageActivity
import com.mitetix.modelLiveData.regiserUser.model.validateMpin.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback
import com.google.android.play.core.splitinstall.b0

class ValidateMpinResultHandler(
    private val activity: MainActivity
) : (Result2<*>) -> kotlin.Unit {
    override fun invoke(result2: Result2<*>) {
        when (result2) {
            is Result2.ServerError -> {
                activity.dismissLoadingDialog()
                // Status code 3 marks the repository active and not loading before its message is
                // shown; 4 means no mPIN is registered yet.
                when (result2.statusCode) {
                    3 -> {
                        activity.mainViewModel.repository.isActive = true
                        activity.mainViewModel.repository.isLoading = false
                        showErrorDialogWithCallback(
                            activity,
                            result2.message,
                            DismissDialogSuccessListener
                        )
                    }
                    4 -> {
                        activity.mainViewModel.repository.isLoading = false
                        showErrorDialogWithCallback(
                            activity,
                            activity.getString(R.string.mpin_not_registered_yet),
                            DismissDialogNotRegisteredListener
                        )
                    }
                    else -> {
                        // errorCode is a string resource id; null or -1 falls back to the server
                        // message.
                        result2.errorCode?.takeIf { it != -1 }?.let {
                            showErrorDialog(activity, activity.getString(it))
                        } ?: showErrorDialog(activity, result2.message)
                    }
                }
            }
            is Result2.NetworkError -> {
                activity.dismissLoadingDialog()
                showErrorDialog(
                    activity,
                    result2.cause.message.takeUnless { it.isNullOrEmpty() }
                        ?: activity.getString(R.string.something_went_wrong_try_again)
                )
            }
            is Result2.Success -> {
                activity.dismissLoadingDialog()
                @Suppress("UNCHECKED_CAST")
                val response = result2.data as? Response<List<Data>>
                // Example: statusCode 1000 with data [{status: 1}] stores balance and token, saves
                // the list and goes home. An empty list falls through to the message handling
                // below.
                if (response?.statusCode == 1000) {
                    val list = response?.data?.takeIf { it.isNotEmpty() }
                    if (list != null) {
                        val d = list[0]
                        // A null balance is stored as an empty string.
                        AppConstants.activePaycodeBalance = (d.active_Paycode_Balance ?: "").toString()
                        // Balance and token are stored for every status, even when login does not
                        // proceed.
                        SessionState.token = d.token

                        if (d.status == 1) {
                            activity.viewModel.saveValidationResult(list)
                            b0.H(d.kyC_Status_Code, d.kycList, 0)
                            goHome(activity)
                        } else if (d.status == 2 || d.status == 3) {
                            b0.y(activity, d.reason)
                        }
                        // Stops the 1001 and message checks from also running.
                        return
                    }
                }
                if (response?.statusCode == 1001) {
                    val list = response?.data?.takeIf { it.isNotEmpty() }
                    if (list != null) {
                        val d = list[0]
                        // Code 1001 goes home on status 1 after showing any reason; other statuses
                        // only show the reason, if there is one.
                        if (d.status == 1) {
                            if (!d.reason.isNullOrEmpty()) {
                                b0.y(activity, d.reason)
                            }
                            goHome(activity)
                        } else {
                            if (!d.reason.isNullOrEmpty()) {
                                b0.y(activity, d.reason)
                            }
                        }
                        return
                    }
                }
                if (!response?.message.isNullOrEmpty()) {
                    b0.y(activity, response?.message)
                } else {
                    showErrorDialog(
                        activity,
                        activity.getString(R.string.something_went_wrong_try_again)
                    )
                }
            }
            else -> {}
        }
    }

    private fun goHome(activity: MainActivity) {
        val i = Intent(activity, HomePageActivity::class.java)
        activity.startActivity(i)
        // The slide animation applies to this transition; finish() removes the login activity from
        // the back stack, so back does not return to it.
        activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
        activity.finish()
    }
}
