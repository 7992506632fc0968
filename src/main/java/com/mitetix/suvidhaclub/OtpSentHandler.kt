/*
 * Reacts to the result of an OTP send request on the payment activity. Errors are shown in an
 * error dialog. A success whose data map is non-empty first shows an informational dialog. Only
 * when the user acknowledges it are the transaction ids read from that map and the OTP entry
 * dialog opened, with a payment action built from those ids.
 */
package com.mitetix.suvidhaclub

import com.mitetix.paybyqr.PaymentsViewModel
import android.app.Dialog
import com.mitetix.R
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback
import com.mitetix.utility.showOtpDialogDefault

class OtpSentHandler(private val activity: SuvidhaClubPaymentActivity) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (result) {
            is Result2.ServerError -> activity.showErrorDialog(result.message)
            is Result2.ResourceError -> activity.showErrorDialog(activity.getString(result.resId))
            is Result2.Success<*> -> {
                @Suppress("UNCHECKED_CAST")
                val response = result.data as Response<Map<String, Any?>>?
                val data = response?.data
                // A null or empty map shows nothing, so the OTP dialog never opens.
                if (data != null && data.isNotEmpty()) {
                    showErrorDialogWithCallback(activity, activity.getString(R.string.otp_sent_info_)) { dialog: Dialog ->
                        dialog.dismiss()
                        // The map is read inside the callback, so these values are taken only
                        // after the info dialog is closed.
                        val pgTxnId =
                            activity.paymentsViewModel.getStringFromMap("raw_Transaction_Id", data)
                        val hpcl =
                            activity.paymentsViewModel.getStringFromMap("HPCLTxnID", data)
                        val bank =
                            activity.paymentsViewModel.getStringFromMap("BankRefID", data)
                        // With no selected payment option, the bank id falls back to an empty
                        // string.
                        val bankId = activity.selectedPaymentOption?.bankId ?: ""
                        showOtpDialogDefault(
                            activity,
                            PaymentDialogAction(activity, pgTxnId, hpcl, bank, bankId),
                            NoOpDialogHandler,
                            DialogDismissHandler
                        )
                    }
                }
            }
        }
    }

}
