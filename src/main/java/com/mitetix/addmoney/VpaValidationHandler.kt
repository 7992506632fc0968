/*
 * Handles the server response that precedes VPA validation on the add-money screen. Server and
 * resource errors hide the loader and show a dialog. A successful response with data leads to
 * reading the add-money VPA from the activity's UPI credentials. The SDK manager is then asked to
 * validate that VPA, and UpiVpaValidationCallback receives the outcome for these account details.
 */
package com.mitetix.addmoney

import com.mitetix.R
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.tpap.model.UpiAccountDetails
import com.mitetix.utility.showErrorDialog
import com.google.gson.Gson
import com.cyralia.ultrasdk.ErrorCodes.RequestCodes
import com.cyralia.ultrasdk.RequestModels.ValidateVirtualAddressReq
import timber.log.Timber

class VpaValidationHandler(
    private val activity: AddMoneyActivity,
    private val details: UpiAccountDetails
) : (Result2<Response<MutableMap<String, Any>?>?>?) -> Unit {

    override fun invoke(result: Result2<Response<MutableMap<String, Any>?>?>?) {
        when (result) {
            is Result2.ServerError -> {
                activity.hideLoader()
                activity.showErrorDialog(result.message.toString())
            }
            is Result2.ResourceError -> {
                activity.hideLoader()
                activity.showErrorDialog(activity.getString(result.resId))
            }
            is Result2.Success -> {
                Timber.tag(activity.logTag).d("callIciciRequestPresentedApi${result.data}")
                // The loader is hidden before branching and shown again only when the SDK
                // validation request is about to be sent.
                activity.hideLoader()

                // Both a non-null payload and isSuccessful are required; otherwise the server
                // message is shown, or a generic one when that message is null.
                if (result.data?.data != null && result.data?.isSuccessful == true) {

                    val vpa = activity.upiCredentials?.upiAddMoneyVpa

                    if (vpa.isNullOrEmpty()) {
                        activity.showErrorDialog("UPI VPA is not available")
                    } else {
                        val vpa = activity.upiCredentials?.upiAddMoneyVpa.orEmpty()
                        activity.showLoader()

                        val validateVirtualAddressReq = ValidateVirtualAddressReq().apply {
                            virtualAddress = vpa
                            // A sequence number is set only when an SDK manager exists; otherwise
                            // seqNo stays null.
                            seqNo = if (activity.tpapViewModel.sdkManager != null) androidx.appcompat.app.b0.r() else null
                        }

                        Timber.tag(activity.logTag)
                            .i("validateVPARequest: ${Gson().toJson(validateVirtualAddressReq)}")
                        activity.tpapViewModel.sdkManager?.validateVPA(
                            validateVirtualAddressReq,
                            RequestCodes.VALIDATE_VPA.requestCode,
                            UpiVpaValidationCallback(activity, details)
                        )
                        // The safe call skips validateVPA when the manager is null, so this hides
                        // the loader shown above and reports the failure.
                        if (activity.tpapViewModel.sdkManager == null) {
                            activity.hideLoader()
                            activity.showErrorDialog(activity.getString(R.string.something_went_wrong_try_again))
                        }
                    }

                } else {
                    activity.showErrorDialog(
                        result.data?.message
                            ?: activity.getString(R.string.something_went_wrong_try_again)
                    )
                }
            }
            else -> Unit
        }
    }
}
