/*
 * Handles the generate-OTP result on FastagUpdateFragment for the IDFC path. On a successful
 * response with at least one item, it shows an OTP-sent confirm dialog whose action is
 * FastagResendOtpRetryAction. That action carries the first item plus vehicleNumber and
 * mobileNumber. A server error containing the already-mapped phrase sets the IDFC state to 1 and
 * stores vehicleNumber through viewModel's repository before showing the message.
 */
package com.mitetix.fasTag

import com.mitetix.R
import com.mitetix.modelLiveData.regiserUser.model.fastagValidateGenerateOTP.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showConfirmDialog
import com.mitetix.utility.showErrorDialog

/** Handles the generate-OTP result for the IDFC mapping flow. */
class FastagOtpSentHandler(
    private val fragment:      FastagUpdateFragment,
    private val vehicleNumber: String,
    private val mobileNumber:  String
) : Function1<Result2<*>, Unit> {
    override fun invoke(result: Result2<*>) {
        fragment.dismissLoadingDialog()
        when (result) {
            is Result2.ServerError   -> {
                // A null message becomes an empty string. It then never matches the phrase and
                // shows as empty dialog text.
                val msg = result.message.orEmpty()
                if (msg.contains("Customer vehicle already mapped", ignoreCase = true)) {
                    fragment.viewModel.setIdfcFasttagState(1)
                    fragment.viewModel.repository.setIdfcFastagVehicleNumber(vehicleNumber)
                }
                // The message is shown whether or not the mapped-vehicle branch ran.
                fragment.requireActivity().showErrorDialog(msg)
            }
            is Result2.ResourceError -> {
                fragment.requireActivity().showErrorDialog(
                    fragment.getString(result.resId)
                )
            }
            is Result2.Success       -> {
                (result.data as Response<*>?)?.let { res ->
                    if (res.isSuccessful) {
                        // The first item feeds the action. An unsuccessful, null or empty response
                        // ends with no dialog.
                        val tagData = (res.data as List<*>?)?.firstOrNull() as Data?
                        if (tagData != null) {
                            fragment.activity?.showConfirmDialog(
                                fragment.getString(R.string.otp_sent_info_),
                                null, FastagResendOtpRetryAction(
                                    fragment, tagData, vehicleNumber, mobileNumber
                                )
                            )
                            // The number is stored right after the dialog is requested, so it is
                            // saved even if the user never confirms.
                            fragment.mainViewModel.repository.setIdfcFastagVehicleNumber(vehicleNumber)
                        }
                    }
                }
            }
            else -> {}
        }
    }
}
