/*
 * Turns a Result2 into UI on HPGasBookingActivity. Server and resource errors become an error
 * dialog. A Success with a non-empty data map shows the OTP-sent notice, whose callback is
 * OtpConfirmHandler.
 */
package com.mitetix.hpGas.payment

import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback
import com.mitetix.R

internal class PaymentResponseHandler(private val activity: HPGasBookingActivity) : (Any) -> Unit {
    override fun invoke(p1: Any) {
                // Any other Result2 subtype, or a Success whose map is null or empty, shows
                // nothing.
                val errorState = p1 as Result2<*>

                if (errorState is Result2.ServerError) {
                    showErrorDialog(activity, errorState.message)
                } else if (errorState is Result2.ResourceError) {
                    showErrorDialog(activity, activity.getString(errorState.resId))
                } else if (errorState is Result2.Success) {
                    // Both casts are nullable, so a null response or null data reaches the
                    // emptiness check instead of throwing.
                    val returnedData = errorState.data as Response<*>?
                    val responseData = returnedData?.data as Map<*, *>?

                    if (responseData != null && responseData.isNotEmpty()) {
                        // The whole Success result is passed on so OtpConfirmHandler can read the
                        // transaction IDs from it.
                        showErrorDialogWithCallback(
                            activity,
                            activity.getString(R.string.otp_sent_info_),
                            OtpConfirmHandler(activity, errorState as Result2<Response<Map<String, Any>>>)
                        )
                    }
                }
            }
        }
