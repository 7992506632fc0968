/*
 * Runs when the OTP-sent dialog is confirmed. It closes that dialog, pulls the HPCL transaction ID
 * and bank reference ID from the earlier response, and opens an OTP dialog whose action is a
 * PaymentStatusAction for those IDs and the selected bank's ID.
 */
package com.mitetix.paybyqr

import android.app.Dialog
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showOtpDialogDefault

class AppuTxnResultHandler(
    private val activity: PaymentOptionsAppuActivity,
    private val response: Result2<Response<Map<String, Any>>>
) : (Dialog) -> Unit {
    override fun invoke(dialogInterface: Dialog) {
        dialogInterface.dismiss()
        // The stored response must be a Success with non-null data; any other value throws here.
        val data = (response as Result2.Success<Response<Map<String, Any>>>).data.data!!
        // An absent or null HPCLTxnID or BankRefID is sent as "".
        val hpcTxnId = if (data.containsKey("HPCLTxnID")) data["HPCLTxnID"] as String? else ""
        val bankRefId =
            if (data.containsKey("BankRefID") && data["BankRefID"] != null) data["BankRefID"] as String else ""
        showOtpDialogDefault(
            activity,
            PaymentStatusAction(activity, hpcTxnId.orEmpty(), bankRefId, "", activity.selectedPaymentOption?.bankId.orEmpty()),
            {},
            { dialog -> dialog.dismiss() }
        )
    }
}
