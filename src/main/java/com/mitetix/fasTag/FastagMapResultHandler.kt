/*
 * Handles the generate-OTP result on FastagUpdateFragment for the ICICI path. On a successful
 * response with at least one item, it shows an OTP-sent confirm dialog whose action is
 * FastagResendOtpAction. That action carries the first item plus vehicleNumber and mobileNumber. A
 * server error containing the already-mapped phrase sets the ICICI state to 1 and stores
 * vehicleNumber through viewModel's repository before showing the message.
 */
package com.mitetix.fasTag

import com.mitetix.R
import com.mitetix.modelLiveData.regiserUser.model.fastagValidateGenerateOTP.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showConfirmDialog
import com.mitetix.utility.showErrorDialog

/** Handles the generate-OTP result for the ICICI mapping flow. */
class FastagMapResultHandler(
    private val fragment: FastagUpdateFragment,
    private val vehicleNumber: String,
    private val mobileNumber: String
) : Function1<Result2<*>, Unit> {
    override fun invoke(result: Result2<*>) {
        fragment.dismissLoadingDialog()
        when (result) {
            is Result2.ServerError   -> {
                // The match ignores case and accepts the phrase anywhere. A null message never
                // matches.
                if (result.message.orEmpty().contains("Customer vehicle already mapped", ignoreCase = true)) {
                    fragment.viewModel.setIciciFasttagState(1)
                    fragment.viewModel.repository.setIciciFastagVehicleNumber(vehicleNumber)
                }
                fragment.requireActivity().showErrorDialog(result.message.toString())
            }
            is Result2.ResourceError -> {
                fragment.requireActivity().showErrorDialog(
                    fragment.getString(result.resId)
                )
            }
            is Result2.Success       -> {
                (result.data as Response<*>?)?.let { res ->
                    if (res.isSuccessful) {
                        // The first item is the only one passed on. A failed, null or empty
                        // response leaves the screen without any dialog.
                        val tagData = (res.data as List<*>?)?.firstOrNull() as Data?
                        if (tagData != null) {
                            fragment.activity?.showConfirmDialog(
                                fragment.getString(R.string.otp_sent_info_),
                                null, FastagResendOtpAction(
                                    fragment, tagData, vehicleNumber, mobileNumber
                                )
                            )
                            // The number is saved right after the dialog is requested, not after
                            // the user confirms it. The confirm action also gets both numbers
                            // directly.
                            fragment.mainViewModel.repository.setIciciFastagVehicleNumber(vehicleNumber)
                        }
                    }
                }
            }
            else -> {}
        }
    }
}
