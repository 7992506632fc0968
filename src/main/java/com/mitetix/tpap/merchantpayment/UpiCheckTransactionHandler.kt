/*
 * Handles the result of a transaction-status check for the receipt screen. Server and network
 * errors show an error dialog with their message. A success extracts the final response code and
 * tells the fragment the check finished. It then maps the code to a ResultState through
 * TpapViewModel and shows a success, pending or failure message, whose callback passes the code to
 * ReceiptCallback. Any other result type only dismisses the loading dialog.
 */
package com.mitetix.tpap.merchantpayment

import com.mitetix.R
import com.mitetix.constants.enums.ResultState
import com.mitetix.modelLiveData.regiserUser.model.UpiCheckTransactionDisputeResponse
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.ui.viewmodels.TpapViewModel
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback
import com.google.gson.Gson
import org.json.JSONObject

class UpiCheckTransactionHandler(val f: UpiPaymentReceiptFragment) :
    Function1<Result2<*>, Unit> {
    override fun invoke(result: Result2<*>) {
        f.dismissLoadingDialog()
        when (result) {
            is Result2.ServerError -> {
                f.activity?.let { showErrorDialog(it, result.message) }
            }

            is Result2.NetworkError -> {
                f.activity?.let {
                    showErrorDialog(
                        it,
                        result.cause.message
                    )
                }
            }

            is Result2.Success<*> -> {
                val data =
                    (result.data as Response<*>?)?.data as UpiCheckTransactionDisputeResponse?

                var responseCode = data?.mobileAppData?.details?.transactions?.firstOrNull()?.txninfo?.finalRespCode ?: ""
                if(responseCode.isEmpty()) {
                    // Fall back to the raw response payload when the typed model has no response code
                    val jsonData = result.data?.data as UpiCheckTransactionDisputeResponse?
                    val gson = Gson()
                    val responseObject =
                        jsonData?.response
                    // A String response is skipped, and any other object is serialized with Gson
                    // and walked by its JSON keys. optString returns an empty string for a missing
                    // key, while a missing object earlier in the chain makes toString produce
                    // "null".
                    if (responseObject != null && responseObject !is String) {
                        val json = gson.toJson(responseObject)

                        responseCode = JSONObject(json).optJSONObject("MobileAppData")?.optJSONObject("details")?.optJSONArray("Transactions")?.optJSONObject(0)?.optJSONObject("Txninfo")?.optString("FinalRespCode").toString()
                    }
                }

                f.onTransactionStatusChecked()

                val status =
                    TpapViewModel.toTransactionStatus(responseCode, "")
                f.activity?.let {
                    val message = when (status) {
                        ResultState.SUCCESS -> f.getString(R.string.upi_success)
                        ResultState.PENDING -> f.getString(R.string.upi_pending)
                        else -> f.getString(R.string.upi_fail)
                    }
                    showErrorDialogWithCallback(it, message, ReceiptCallback(f, responseCode))
                }
            }

            else -> {

            }
        }

    }
}
