/*
 * Runs when the OTP-sent notice shown by PaymentResponseHandler is confirmed. It closes that
 * notice and opens the default OTP dialog, whose confirm action is a PaymentLaunchHandler built
 * from the earlier payment response.
 */
package com.mitetix.hpGas.payment

import com.mitetix.paybyqr.PaymentsViewModel
import android.app.Dialog
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showOtpDialogDefault

internal class OtpConfirmHandler(
    private val activity: HPGasBookingActivity,
    private val responseResult: Result2<Response<Map<String, Any>>>
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
                (p1 as Dialog).dismiss()
                // The cast to Success is done once and later reads rely on the smart cast, so this
                // handler must only be built with a Success result, as PaymentResponseHandler
                // does. The three IDs come from the map under raw_Transaction_Id, HPCLTxnID and
                // BankRefID, a null map is read as empty, and the bank ID comes from the
                // activity's selected payment option.
                showOtpDialogDefault(
                    activity,
                    PaymentLaunchHandler(
                        activity,
                        activity.paymentsViewModel.getStringFromMap(
                            "raw_Transaction_Id",
                            (responseResult as Result2.Success).data.data.orEmpty()
                        ),
                        activity.paymentsViewModel.getStringFromMap(
                            "HPCLTxnID",
                            responseResult.data.data.orEmpty()
                        ),
                        activity.paymentsViewModel.getStringFromMap(
                            "BankRefID",
                            responseResult.data.data.orEmpty()
                        ),
                        activity.selectedPaymentOption.bankId
                    ),
                    EmptyDialogAction,
                    DismissDialogAction
                )
    }
}
