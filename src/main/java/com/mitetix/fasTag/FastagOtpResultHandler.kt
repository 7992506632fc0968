/*
 * Handles the generate-OTP result on MapFastagFragment for the IDFC path. On a successful response
 * with at least one item, it shows an OTP-sent confirm dialog whose action is
 * FastagVerifyOtpRetryAction, built from the first item. It then stores vehicleNumber as the IDFC
 * vehicle number in the main repository. A server error with the already-mapped phrase sets the
 * IDFC state to 1 and stores the number through the fastag view model's repository.
 */
package com.mitetix.fasTag

import com.mitetix.R
import com.mitetix.modelLiveData.regiserUser.model.fastagValidateGenerateOTP.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showConfirmDialog
import com.mitetix.utility.showErrorDialog

/** Handles the generate-OTP result for the IDFC mapping flow. */
class FastagOtpResultHandler(
    private val fragment:      MapFastagFragment,
    private val vehicleNumber: String
) : Function1<Result2<*>, Unit> {
    override fun invoke(result: Result2<*>) {
        fragment.dismissLoadingDialog()
        when (result) {
            is Result2.ServerError   -> {
                // msg is reused for the dialog, so a null message shows as empty text rather than
                // "null".
                val msg = result.message.orEmpty()
                // The phrase is matched anywhere in msg, ignoring letter case.
                if (msg.contains("Customer vehicle already mapped", ignoreCase = true)) {
                    fragment.fastagViewModel.setIdfcFasttagState(1)
                    fragment.fastagViewModel.repository.setIdfcFastagVehicleNumber(vehicleNumber)
                }
                fragment.activity?.showErrorDialog(msg)
            }
            is Result2.ResourceError -> {
                fragment.activity?.showErrorDialog(
                    fragment.getString(result.resId)
                )
            }
            is Result2.Success       -> {
                (result.data as Response<*>?)?.let { res ->
                    if (res.isSuccessful) {
                        // Only the first item is passed on. A failed, null or empty response shows
                        // nothing.
                        val tagData = (res.data as List<*>?)?.firstOrNull() as Data?
                        if (tagData != null) {
                            fragment.activity?.showConfirmDialog(
                                fragment.getString(R.string.otp_sent_info_),
                                null, FastagVerifyOtpRetryAction(fragment, tagData)
                            )
                            // This is saved as soon as the dialog is requested, before any OTP is
                            // entered.
                            fragment.mainViewModel.repository.setIdfcFastagVehicleNumber(vehicleNumber)
                        }
                    }
                }
            }
            else -> {}
        }
    }
}
