/*
 * Routes the UPI SDK's results back to the fragment that started it. A successful SMS step starts
 * device binding, a successful authentication shows the option list and closes the loading dialog,
 * and a profile id result is stored in both the fragment and the view model. Any other response,
 * and every failure, shows an error dialog whose dismissal closes the loading dialog.
 */
package com.mitetix.tpap

import com.mitetix.utility.showErrorDialogWithCallback
import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack
import com.cyralia.ultrasdk.ErrorCodes.ErrorCodes
import com.cyralia.ultrasdk.ErrorCodes.RequestCodes
import com.cyralia.ultrasdk.Models.USDKResponse

class SdkResponseHandler(val fragment: TpapFragment) : UltraSDKCallBack {
    override fun onResponse(sdkResponse: USDKResponse?) {
        // A null response is ignored, so no dialog appears and the loading dialog stays open.
        sdkResponse?.let { response ->
            when {
                // The cases are checked in order, and SEND_SMS matches on the request code alone,
                // whatever the response value is.
                response.reqCode.equals(RequestCodes.SEND_SMS.requestCode) -> {
                    fragment.viewModel.sdkManager?.let {
                        // Binding uses the number the SDK was created with: the selected one, else
                        // the default.
                        it.initiateDeviceBinding(fragment.viewModel.getSelectedMobileNumber().ifEmpty { fragment.viewModel.getMobileNumber() }, TpapSdkCallback(fragment))
                    }
                }
                // An authentication result other than UA200 falls through to the error branch
                // below.
                response.reqCode == RequestCodes.AUTHENTICATION.requestCode && response.response.equals(ErrorCodes.UA200.name) -> {
                    fragment.setupUpiOptions()
                    fragment.dismissLoadingDialog()
                }

                response.reqCode == RequestCodes.GET_PROFILE_ID.requestCode -> {
                    // A missing profile becomes an empty string, and that empty string is still
                    // saved.
                    fragment.profileId = response.userProfile ?: ""
                    fragment.viewModel.saveProfileId(fragment.profileId)
                }

                else -> {
                    fragment.requireActivity().showErrorDialogWithCallback(response.message) {
                        it.dismiss()
                        fragment.dismissLoadingDialog()
                    }
                }
            }
        }
    }

    /**
     * The message comes from the SDK response if it has one, else from the throwable, else it is
     * an empty string.
     */
    override fun onFailure(sdkResponse: USDKResponse?, error: Throwable?) {
        // The error message is shown and the loading dialog is closed when it is dismissed.
        fragment.requireActivity().showErrorDialogWithCallback(sdkResponse?.message ?: error?.message ?: "") {
            it.dismiss()
            fragment.dismissLoadingDialog()
        }
    }
}
