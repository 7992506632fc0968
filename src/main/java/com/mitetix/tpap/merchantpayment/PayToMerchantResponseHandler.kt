/*
 * Reacts to the result of a merchant payment request and, when the server accepts it, passes the
 * payment on to the SDK. Server and resource errors become error dialogs. A successful Response
 * whose data is a Map leads to a PayToMerchantVpaReq built from two sources: the fragment's chosen
 * account and payee fields, and the stored request's transaction id and amount. That request goes
 * to sdkManager.payToMerchant together with a PayToMerchantVpaCallback.
 */
package com.mitetix.tpap.merchantpayment

import com.mitetix.helper.formatDecimalOrDefault
import com.mitetix.R
import com.mitetix.helper.formatDecimalOrDefault
import com.mitetix.helper.AppUtils
import com.mitetix.modelLiveData.regiserUser.model.lpgBookNowModel.AddMoneyRequest
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.google.gson.Gson
import com.cyralia.ultrasdk.ErrorCodes.RequestCodes
import com.cyralia.ultrasdk.RequestModels.PayToMerchantVpaReq
import timber.log.Timber

internal class PayToMerchantResponseHandler(private val fragment: PayToUpiIdFragment, private val request: AddMoneyRequest) : (Result2<*>?) -> Unit {
    override fun invoke(result: Result2<*>?) {
        when (result) {
            is Result2.ServerError -> {
                fragment.dismissLoadingDialog()
                fragment.activity?.showErrorDialog(result.message.toString())
            }

            is Result2.ResourceError -> {
                fragment.dismissLoadingDialog()
                fragment.activity?.showErrorDialog(fragment.getString(result.resId))
            }

            is Result2.Success<*> -> {
                fragment.dismissLoadingDialog()
                // A Success whose data is not a Response, or whose data field is not a Map, throws
                // ClassCastException at these casts.
                val response = result.data as Response<*>?
                val data = response?.data as Map<*, *>?
                if (data != null && response?.isSuccessful == true) {
                    // The loading dialog was hidden just above; it is shown again to cover the SDK
                    // call.
                    fragment.showLoadingDialog()
                    val req = PayToMerchantVpaReq()
                    req.accountProvider = fragment.accountProvider
                    req.accountType = "SAVINGS"
                    req.defaultCredit = "D"
                    req.defaultDebit = "D"
                    req.ifsc = fragment.ifsc
                    req.accountNumber = fragment.accountNumber
                    req.payeeVa = fragment.payeeVpa.lowercase()
                    req.refId = request.merchant_TransactionId
                    req.payerVa = "${fragment.payerVpa}".lowercase()
                    req.payeeName = fragment.payeeName
                    // A null amount becomes "0.00" before formatting, and minAmount below uses the
                    // same value, so the minimum always equals the amount.
                    req.amount = formatDecimalOrDefault(request.amount ?: "0.00")
                    req.seqNo = fragment.seqNo
                    // The note is the second input field's text, falling back to the payee name
                    // when that field is empty.
                    var msg = fragment.binding.editSecond.text.toString()
                    if (msg.isEmpty()) {
                        msg = fragment.payeeName
                    }
                    req.note = msg
                    req.minAmount = formatDecimalOrDefault(request.amount ?: "0.00")
                    req.allowedCredentialsList = fragment.allowedCredentialsList
                    req.mcc = fragment.merchantCode
                    req.preApproved = "M"
                    req.txnType = "payMerchantRequest"
                    req.merchantType = "ENTITY"
                    req.initiationMode = "10"
                    req.payerBankName = fragment.payerBankName
                    Timber.tag("PayToUpiIdFragment").d("payToMerchantVPAReq: ${Gson().toJson(req)}")

                    // Without an SDK manager the loading dialog is hidden and an error is shown;
                    // the ?. call below then skips the payment.
                    if (fragment.tpapViewModel.sdkManager == null) {
                        fragment.dismissLoadingDialog()
                        fragment.activity?.showErrorDialog(fragment.getString(R.string.something_went_wrong_try_again))
                    }
                    fragment.tpapViewModel.sdkManager?.payToMerchant(
                        req,
                        RequestCodes.PAY_TO_MERCHANT.requestCode,
                        PayToMerchantVpaCallback(fragment, req, request)
                    )
                } else {
                    // Reached when data is null or isSuccessful is not true; the loading dialog
                    // was already hidden on entry to this branch.
                    fragment.activity?.showErrorDialog(response?.message ?: fragment.getString(R.string.something_went_wrong_try_again))
                }
            }

            else -> {}
        }
    }
}
