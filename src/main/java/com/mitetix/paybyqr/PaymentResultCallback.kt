/*
 * Receives Ultra SDK results for PaymentOptionsActivity. A successful authentication response
 * marks the SDK as authenticated and updates the device binding count for the user's mobile
 * number. It then passes fetchProfileId as both callbacks of MpinValidationCallback. Failures and
 * any other response show an error dialog, preferring the activity's own text for the response
 * code over the SDK message.
 */
package com.mitetix.paybyqr

import android.app.Dialog
import com.mitetix.extensions.observeInActivity
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback
import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack
import com.cyralia.ultrasdk.ErrorCodes.ErrorCodes
import com.cyralia.ultrasdk.ErrorCodes.RequestCodes
import com.cyralia.ultrasdk.Models.USDKResponse

class PaymentResultCallback(private val activity: PaymentOptionsActivity) : UltraSDKCallBack {
    override fun onFailure(response: USDKResponse?, e: Throwable?) {
        val errorMsg: String? = response?.message
        // If the response code is not a key in responseMessages, the dialog falls back to the SDK
        // message. That message is null when the response itself is null.
        showErrorDialog(
            activity,
            if (activity.responseMessages.containsKey(response?.response)) activity.responseMessages[response?.response] else errorMsg
        )
    }

    override fun onResponse(response: USDKResponse?) {
        // A null response is dropped without showing any dialog.
        if (response != null) {
            val isAuthRequest = response.reqCode.equals(RequestCodes.AUTHENTICATION.requestCode)
            // Only the AUTHENTICATION request code together with UA200 counts as success. Any
            // other pairing, such as UA200 on a different request, goes to the error branch.
            if (isAuthRequest && response.response.equals(ErrorCodes.UA200.errorCode)) {
                activity.homeViewModel.markSdkAuthenticated(true)
                val deviceMob = activity.homeViewModel.mobileNumber()

                activity.showLoadingDialog()
                observeInActivity(
                    activity, activity.tpapViewModel.updateDeviceBindingCount(deviceMob),
                    MpinValidationCallback(
                        activity, { activity.fetchProfileId() },
                        { activity.fetchProfileId() }
                    )
                )
            } else {
                val errorMsg: String? = response.message
                // This dialog's action only dismisses it; nothing else runs afterwards.
                showErrorDialogWithCallback(
                    activity,
                    if (activity.responseMessages.containsKey(response.response)) activity.responseMessages[response.response] else errorMsg
                ) { dialogInterface: Dialog ->
                    dialogInterface.dismiss()
                }
            }
        }
    }
}
