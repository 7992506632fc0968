/*
 * Handles a response and, when it succeeded with data, asks the UPI SDK manager to validate the
 * payee address taken from the activity's UPI data. The manager gets a MerchantPayCallback that
 * carries the original add-money request. The loading dialog is dismissed on each result type,
 * then reopened while validation is requested. Failures end in an error dialog.
 */
package com.mitetix.paybyqr

import androidx.appcompat.app.b0
import com.mitetix.R
import com.mitetix.modelLiveData.regiserUser.model.lpgBookNowModel.AddMoneyRequest
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.cyralia.ultrasdk.ErrorCodes.RequestCodes
import com.cyralia.ultrasdk.RequestModels.ValidateVirtualAddressReq

class VpaValidationHandler(
    private val activity: PaymentOptionsActivity,
    private val request: AddMoneyRequest,
) : (Result2<Response<MutableMap<String, Any>?>?>?) -> Unit {
    override fun invoke(
        response: Result2<Response<MutableMap<String, Any>?>?>?
    ) {
        when (response) {

            is Result2.ServerError -> {
                activity.dismissLoadingDialog()
                activity.showErrorDialog((response).message.toString())
            }

            is Result2.ResourceError -> {
                activity.dismissLoadingDialog()
                activity.showErrorDialog(activity.getString(response.resId))
            }

            is Result2.Success -> {
                activity.dismissLoadingDialog()
                val responseData = response.data?.data
                // Going on to validation needs both a non-null data map and isSuccessful == true.
                if (responseData != null && response.data?.isSuccessful == true) {
                    val upiData = activity.upiData
                    val virtualAddressReq: String? = upiData.pa
                    // Shown again before validation starts. In this method it is hidden again only
                    // when no SDK manager exists.
                    activity.showLoadingDialog()
                    val req = ValidateVirtualAddressReq()
                    req.virtualAddress = virtualAddressReq

                    // The sequence number is produced only when an SDK manager exists. Otherwise
                    // it stays null, and the safe call below skips validateVPA.
                    val seqNo = if (activity.tpapViewModel.sdkManager != null) {
                        b0.r()
                    } else null
                    req.seqNo = seqNo

                    activity.tpapViewModel.sdkManager?.validateVPA(
                        req,
                        RequestCodes.VALIDATE_VPA.requestCode,
                        MerchantPayCallback(activity, request)
                    )
                    // With no SDK manager nothing was sent, so the dialog opened above is closed
                    // and a generic error is shown.
                    if (activity.tpapViewModel.sdkManager == null) {
                        activity.dismissLoadingDialog()
                        activity.showErrorDialog(activity.getString(R.string.something_went_wrong_try_again))
                    }
                } else {
                    // Falls back to the generic message when the body or its message is null.
                    val error = response.data?.message
                        ?: activity.getString(R.string.something_went_wrong_try_again)
                    activity.showErrorDialog(error)
                }
            }

            else -> {}
        }
    }
}
