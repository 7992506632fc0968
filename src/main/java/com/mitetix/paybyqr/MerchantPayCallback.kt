/*
 * Handles one SDK reply in the merchant payment flow and, when the reply is usable, builds and
 * sends the pay-to-merchant request. A reply is usable only if mobileAppData exists and at least
 * one of balance, details, originalTxnMsg or result is set. Its parsed map then supplies the payee
 * name, the note and the mcc. The reply to the new request goes to PaymentResponseCallback,
 * together with the original AddMoneyRequest, the parsed map and the built request.
 */
package com.mitetix.paybyqr

import com.mitetix.ui.viewmodels.TpapViewModel
import com.mitetix.helper.formatDecimalOrDefault
import com.mitetix.modelLiveData.regiserUser.model.lpgBookNowModel.AddMoneyRequest
import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack
import com.cyralia.ultrasdk.ErrorCodes.RequestCodes
import com.cyralia.ultrasdk.Models.USDKResponse
import com.cyralia.ultrasdk.RequestModels.PayToMerchantVpaReq
import com.mitetix.utility.showErrorDialog

class MerchantPayCallback(
    private val activity: PaymentOptionsActivity,
    private val request: AddMoneyRequest
) : UltraSDKCallBack {

    override fun onResponse(response: USDKResponse?) {
        // Validate response
        if (response?.mobileAppData != null && (response.mobileAppData?.balance != null || response.mobileAppData?.details != null || response.mobileAppData?.originalTxnMsg != null || response.mobileAppData?.result != null)) {
            val map = TpapViewModel.parseMobileAppResult(response!!)
            // A parsed code of "0000" ends the flow with a UPI Id error, and no request is sent.
            if (map["code"] == "0000") {
                showErrorDialog(activity,message =  "Enter a valid UPI Id")
                activity.dismissLoadingDialog()
                return
            }
            // The loading dialog is shown again before the request goes out, and this method does
            // not dismiss it on this path.
            activity.showLoadingDialog()
            val payToMerchantVpaReq = PayToMerchantVpaReq()
            payToMerchantVpaReq.accountProvider = activity.accountProvider
            payToMerchantVpaReq.accountType = "SAVINGS"
            payToMerchantVpaReq.defaultCredit = "D"
            payToMerchantVpaReq.defaultDebit = "D"
            payToMerchantVpaReq.ifsc = activity.upiName
            payToMerchantVpaReq.accountNumber = activity.upiPayeeId
            payToMerchantVpaReq.payeeVa = activity.upiData.pa.lowercase()
            payToMerchantVpaReq.refId = request.merchant_TransactionId
            payToMerchantVpaReq.payerVa = activity.upiSignature.toString().lowercase()
            // The "Mask Name" entry serves as both payee name and note, while the map's code
            // becomes the mcc.
            payToMerchantVpaReq.payeeName = map["Mask Name"]
            // amount and minAmount are built from the same request amount, with an empty string
            // passed in when that amount is null.
            payToMerchantVpaReq.amount =  formatDecimalOrDefault(
                value = request.amount ?: ""
            )
            payToMerchantVpaReq.seqNo = activity.seqNo
            payToMerchantVpaReq.note = map["Mask Name"]
            payToMerchantVpaReq.minAmount = formatDecimalOrDefault(
                value = request.amount ?: ""
            )
            payToMerchantVpaReq.allowedCredentialsList = activity.allowedCredentialsList
            payToMerchantVpaReq.mcc = map["code"]
            payToMerchantVpaReq.preApproved = "A"
            payToMerchantVpaReq.txnType = "payMerchantRequest"
            payToMerchantVpaReq.merchantType = "ENTITY"
            payToMerchantVpaReq.initiationMode = "10"
            payToMerchantVpaReq.payerBankName = activity.payerBankName
            activity.tpapViewModel.sdkManager?.payToMerchant(payToMerchantVpaReq, RequestCodes.PAY_TO_MERCHANT.requestCode, PaymentResponseCallback(
                activity, request, map, payToMerchantVpaReq))
            return
        }

        // Handle invalid response
        showErrorDialog(activity,message =  response?.message ?: null)
        activity.dismissLoadingDialog()
    }

    /**
     * Only the response's message is shown; the throwable is not used.
     */
    override fun onFailure(response: USDKResponse?, throwable: Throwable?) {
        activity.dismissLoadingDialog()
        showErrorDialog(activity,message =  response?.message)
    }
}
