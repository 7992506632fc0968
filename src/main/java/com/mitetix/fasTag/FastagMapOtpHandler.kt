/*
 * Handles the generate-OTP result on MapFastagFragment for the ICICI path. On a successful
 * response with at least one item, it shows an OTP-sent confirm dialog whose action is
 * FastagVerifyOtpAction, built from the first item. It then stores vehicleNumber in the main
 * repository. A server error saying the vehicle is already mapped instead sets the ICICI state to
 * 1 and stores the number through the fastag view model's repository.
 */
package com.mitetix.fasTag

import com.mitetix.R
import com.mitetix.modelLiveData.regiserUser.model.fastagValidateGenerateOTP.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showConfirmDialog
import com.mitetix.utility.showErrorDialog

/** Handles the generate-OTP result for the ICICI mapping flow. */
class  FastagMapOtpHandler(
    private val fragment:      MapFastagFragment,
    private val vehicleNumber: String
) : Function1<Result2<*>, Unit> {
    override fun invoke(result: Result2<*>) {
        fragment.dismissLoadingDialog()
        when (result) {
            is Result2.ServerError   -> {
                // A null message becomes empty, so the check fails. The phrase may appear anywhere
                // in the message, in any letter case.
                if (result.message.orEmpty().contains("Customer vehicle already mapped", ignoreCase = true)) {
                    fragment.fastagViewModel.setIciciFasttagState(1)
                    fragment.fastagViewModel.repository.setIciciFastagVehicleNumber(vehicleNumber)
                }
                // The error dialog is shown in every server-error case, whether or not the
                // mapped-vehicle branch ran.
                fragment.activity?.showErrorDialog(result.message.toString())
            }
            is Result2.ResourceError -> {
                fragment.activity?.showErrorDialog(
                    fragment.getString(result.resId)
                )
            }
            is Result2.Success       -> {
                (result.data as Response<*>?)?.let { res ->
                    if (res.isSuccessful) {
                        // Only the first item is used. An unsuccessful, null or empty response
                        // shows nothing.
                        val tagData = (res.data as List<*>?)?.firstOrNull() as Data?
                        if (tagData != null) {
                            fragment.activity?.showConfirmDialog(
                                fragment.getString(R.string.otp_sent_info_),
                                null, FastagVerifyOtpAction(fragment, tagData)
                            )
                            fragment.mainViewModel.repository.setIciciFastagVehicleNumber(vehicleNumber)
                        }
                    }
                }
            }
            else -> {}
        }
    }
}
