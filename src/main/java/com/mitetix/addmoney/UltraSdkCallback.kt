/*
 * Handles UltraSDK results, reporting a boolean through onResult and showing errors on the
 * activity. An authentication response with code UA200 marks the SDK authenticated and then
 * updates the device binding count. Both callbacks of that update report true. Every other
 * response, and any failure, reports false and shows a message, preferring the activity's
 * responseMessages entry for the code over the SDK's own text.
 */
package com.mitetix.addmoney

import com.mitetix.extensions.observeInActivity
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback
import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack
import com.cyralia.ultrasdk.ErrorCodes.ErrorCodes
import com.cyralia.ultrasdk.ErrorCodes.RequestCodes
import com.cyralia.ultrasdk.Models.USDKResponse

class UltraSdkCallback(
    private val activity: AddMoneyActivity,
    private val onResult: (Boolean) -> Unit
) : UltraSDKCallBack {

    override fun onFailure(response: USDKResponse?, throwable: Throwable?) {
        var errMsg: String? = response?.message
        val responseCode = response?.response
        // A code found in responseMessages overrides the SDK message; otherwise the SDK's message,
        // possibly null, is shown.
        if (responseCode != null && activity.responseMessages.containsKey(responseCode)) {
            errMsg = activity.responseMessages[responseCode]
        }

        onResult.invoke(false)
        activity.showErrorDialog(errMsg)
    }

    override fun onResponse(response: USDKResponse?) {
        // A null response is ignored, so onResult is never called for it.
        if (response == null) return
        if (response.reqCode == RequestCodes.AUTHENTICATION.getRequestCode() && response.response == ErrorCodes.UA200.errorCode) {
            activity.homeViewModel.setSdkAuthenticated(true)

            val customerId = activity.homeViewModel.customerId

            // The loading dialog covers the device binding update that follows.
            activity.showLoadingDialog()
            activity.observeInActivity(activity.tpapViewModel.updateDeviceBindingCount(customerId),
                AddMoneyResultHandler(
                    activity,
                    {
                        onResult.invoke(true)
                    },
                    {
                        onResult.invoke(true)
                    }
                )
            )
        } else {
            var errorMessage: String? = response.message
            if (activity.responseMessages.containsKey(response.response)) {
                errorMessage = activity.responseMessages[response.response]
            }

            onResult.invoke(false)
            // The dialog's callback only dismisses it.
            activity.showErrorDialogWithCallback(
                errorMessage,
                callback = {
                    it.dismiss()
                }
            )
        }
    }
}
