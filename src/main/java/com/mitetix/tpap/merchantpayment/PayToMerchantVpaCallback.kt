/*
 * Receives the UPI SDK's outcome for a pay-to-merchant VPA request and sends the user either to a
 * receipt screen or down an abort path. Both callbacks first dismiss the loading dialog and log
 * the raw response as JSON. A matched code builds a receipt bundle from the SDK response, the
 * request amount and the fragment's payee and payer fields, then pushes UpiPaymentReceiptFragment
 * with its class name as back stack name. Any other outcome reopens the loading dialog, calls the
 * aborted-transaction endpoint with the fragment's transaction and order ids, and observes that
 * result through PaymentResponseHandler.
 */
package com.mitetix.tpap.merchantpayment

import com.mitetix.helper.formatDecimalOrDefault
import androidx.core.os.bundleOf
import com.mitetix.helper.formatDecimalOrDefault
import com.mitetix.extensions.observeInOwner
import com.mitetix.helper.AppUtils
import com.mitetix.modelLiveData.regiserUser.model.lpgBookNowModel.AddMoneyRequest
import com.google.gson.Gson
import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack
import com.cyralia.ultrasdk.Models.USDKResponse
import com.cyralia.ultrasdk.RequestModels.PayToMerchantVpaReq
import timber.log.Timber

class PayToMerchantVpaCallback(
    private val payToUpiIdFragment: PayToUpiIdFragment,
    private val vpaRequest: PayToMerchantVpaReq,
    private val addMoneyRequest: AddMoneyRequest
) : UltraSDKCallBack {

    /**
     * A null response or any code outside the three matched ones falls to the else branch.
     */
    override fun onResponse(response: USDKResponse?) {
        payToUpiIdFragment.apply {
        dismissLoadingDialog()
        // Gson serialises a null response as the text null, so this log line is written in every
        // case.
        Timber.tag("PayToUpiIdFragment").d("payToMerchantVPAResponse: ${Gson().toJson(response)}")
        // "91", "0" and "U91" all lead to the receipt screen
        if (response != null && (response.response == "91" || response.response == "0" || response.response == "U91")) {
            // Only the receipt branch records the request through logPaySuccess.
            logPaySuccess(vpaRequest)

            // A null amount is turned into an empty string before formatting; PAYMENT_STATUS can
            // never be empty in this branch, so it is always the matched code, e.g. U91 stays U91.
            val bundle = bundleOf(
                "INTENT_DATA_1" to response.upiTranlogId,
                "INTENT_DATA_2" to response.bankRRN,
                "INTENT_DATA_3" to formatDecimalOrDefault(
                    addMoneyRequest.amount ?: ""
                ),
                "INTENT_DATA_4" to payeeVpa,
                "INTENT_DATA_5" to payeeName,
                "INTENT_DATA_6" to response.message,
                "INTENT_DATA_7" to payerAccountType,
                "INTENT_DATA_8" to payerBankName,
                "INTENT_DATA_9" to payerVpa,
                "INTENT_DATA_10" to response.seqNo,
                "INTENT_DATA_12" to true,
                "INTENT_DATA_13" to accountIndex,
                "INTENT_DATA_14" to remarks,
                "INTENT_DATA_15" to accountProvider,
                "WHICH_ACTIVITY" to activityName,
                "PAYMENT_STATUS" to response.response.orEmpty().ifEmpty { "91" },
                "Merchant_Transaction_Id" to addMoneyRequest.merchant_TransactionId
            )
            // The arguments are attached before showFragment is called.
            val receiptFragment = UpiPaymentReceiptFragment()
            receiptFragment.arguments = bundle
            showFragment(
                receiptFragment,
                backStackName = UpiPaymentReceiptFragment::class.java.name
            )
        } else {
            // Reopened to cover the abort call that follows.
            showLoadingDialog()
            observeInOwner(
                liveData = addMoneyViewModel.callIciciAbortedCall(
                    rawTransactionId,
                    orderId
                ),
                onChanged = PaymentResponseHandler(
                    {
                        // The block logs the original request and the SDK response as JSON under
                        // the PayToMerchant tag, and its trailing lambda shows the response dialog
                        // with isError false.
                        tpapViewModel.logUpiError(
                            "PayToMerchant",
                            Gson().toJson(vpaRequest),
                            Gson().toJson(response)
                        ) {
                            showResponseDialog(response, false)
                        }
                    },
                    this@apply
                )
            )
        }
        }
    }

    /**
     * The Throwable is not used; the branch is chosen from the response body alone.
     */
    override fun onFailure(response: USDKResponse?, t: Throwable?) {
        payToUpiIdFragment.apply {
        dismissLoadingDialog()
        Timber.tag("PayToUpiIdFragment").d("payToMerchantVPAErrorResponse: ${Gson().toJson(response)}")
        // Here only 91 reaches the receipt; 0, U91, a null response or any other code take the
        // abort path, unlike in onResponse.
        if (response != null && response.response == "91") {
            logPaySuccess(vpaRequest)

            // Same receipt bundle as in onResponse; PAYMENT_STATUS is always 91 in this branch.
            val bundle = bundleOf(
                "INTENT_DATA_1" to response.upiTranlogId,
                "INTENT_DATA_2" to response.bankRRN,
                "INTENT_DATA_3" to formatDecimalOrDefault(
                    addMoneyRequest.amount ?: ""
                ),
                "INTENT_DATA_4" to payeeVpa,
                "INTENT_DATA_5" to payeeName,
                "INTENT_DATA_6" to response.message,
                "INTENT_DATA_7" to payerAccountType,
                "INTENT_DATA_8" to payerBankName,
                "INTENT_DATA_9" to payerVpa,
                "INTENT_DATA_10" to response.seqNo,
                "INTENT_DATA_12" to true,
                "INTENT_DATA_13" to accountIndex,
                "INTENT_DATA_14" to remarks,
                "INTENT_DATA_15" to accountProvider,
                "WHICH_ACTIVITY" to activityName,
                "PAYMENT_STATUS" to response.response.orEmpty().ifEmpty { "91" },
                "Merchant_Transaction_Id" to addMoneyRequest.merchant_TransactionId
            )
            val receiptFragment = UpiPaymentReceiptFragment()
            receiptFragment.arguments = bundle
            showFragment(
                receiptFragment,
                backStackName = UpiPaymentReceiptFragment::class.java.name
            )
        } else {
            // As in onResponse, the abort call and the error logging run with the loading dialog
            // shown again.
            showLoadingDialog()
            observeInOwner(
                liveData = addMoneyViewModel.callIciciAbortedCall(rawTransactionId, orderId),
                onChanged = PaymentResponseHandler(
                    {
                        tpapViewModel.logUpiError(
                            "PayToMerchant",
                            Gson().toJson(vpaRequest),
                            Gson().toJson(response)
                        ) {
                            showResponseDialog(response, false)
                        }
                    },
                    this@apply
                )
            )
        }
        }
    }
}
