/*
 * Handles the outcome of a pay-to-merchant UPI SDK call made from PaymentOptionsActivity. Each
 * callback ends in one of two ways. It may build a UpiPaymentReceiptFragment and show it in
 * content_frame_payment, with arguments taken from the SDK response, the AddMoneyRequest amount,
 * the fields map, the request and the activity's UPI data. Otherwise it passes the result of
 * callIciciAbortedCall, for the activity's merchant and order IDs, to observeInActivity with an
 * ErrorCallbackHandler. The two nested Function0 classes are the actions given to that handler.
 */
package com.mitetix.paybyqr

import android.view.View
import com.mitetix.helper.formatDecimalOrDefault
import androidx.core.os.bundleOf
import com.mitetix.R
import com.mitetix.extensions.observeInActivity
import com.mitetix.helper.AppUtils
import com.mitetix.modelLiveData.regiserUser.model.lpgBookNowModel.AddMoneyRequest
import com.mitetix.tpap.merchantpayment.UpiPaymentReceiptFragment
import com.google.gson.Gson
import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack
import com.cyralia.ultrasdk.Models.USDKResponse
import com.cyralia.ultrasdk.RequestModels.PayToMerchantVpaReq

class PaymentResponseCallback(
    private val activity: PaymentOptionsActivity,
    private val request: AddMoneyRequest,
    private val fields: HashMap<String, String>,
    private val req: PayToMerchantVpaReq
) : UltraSDKCallBack {

    override fun onResponse(response: USDKResponse?) {
        val act = activity
        act.dismissLoadingDialog()
        // Codes "0", "91" and, below, "U91" lead to the receipt; any other code, a null code or a
        // null response takes the aborted-call path, e.g. "05" fails all three checks.
        val isCode91 = response?.response == "91"
        val isApproved = response?.response == "0"
        if (!isCode91 && !isApproved) {
            val isPending = response?.response == "U91"
            if (!isPending) {
                val orderId = act.orderId
                val merchantId = act.merchantId ?: ""
                val reportAction = PayToMerchantReportAction(act, req, response)
                // The loading dialog was dismissed at the top, so it is shown again while the
                // aborted call runs.
                act.showLoadingDialog()
                act.observeInActivity(
                    act.addMoneyViewModel.callIciciAbortedCall(merchantId, orderId),
                    ErrorCallbackHandler(reportAction, act)
                )
                // Returning here keeps the receipt from being shown for a code outside the three
                // accepted ones.
                return
            }
        }
        val fragment = UpiPaymentReceiptFragment()
        // This bundle matches the one in onFailure key for key; PAYMENT_STATUS falls back to an
        // empty string when the code is null.
        val args = bundleOf(
            "INTENT_DATA_1" to response?.upiTranlogId,
            "INTENT_DATA_2" to response?.bankRRN,
            "INTENT_DATA_3" to formatDecimalOrDefault(
                inputString = request.amount ?: ""
            ),
            "INTENT_DATA_4" to act.upiData.pa,
            "INTENT_DATA_5" to fields["Mask Name"],
            "INTENT_DATA_6" to response?.message,
            "INTENT_DATA_7" to req.accountType,
            "INTENT_DATA_8" to req.payerBankName,
            "INTENT_DATA_9" to act.upiSignature,
            "INTENT_DATA_10" to response?.seqNo,
            "INTENT_DATA_12" to true,
            "INTENT_DATA_15" to req.accountProvider,
            "Merchant_Transaction_Id" to req.refId,
            "PAYMENT_STATUS" to (response?.response ?: ""),
            "WHICH_ACTIVITY" to PaymentOptionsActivity::class.java.name
        )
        fragment.arguments = args
        act.showFragment(fragment, R.id.content_frame_payment)
    }

    override fun onFailure(response: USDKResponse?, error: Throwable?) {
        val act = activity
        // Here only "91" leads to the receipt; any other code, including "0" or "U91", takes the
        // aborted-call path.
        val isPending = response?.response == "91"
        if (isPending) {
            val fragment = UpiPaymentReceiptFragment()
            val args = bundleOf(
                "INTENT_DATA_1" to response?.upiTranlogId,
                "INTENT_DATA_2" to response?.bankRRN,
                "INTENT_DATA_3" to formatDecimalOrDefault(
                    inputString = request.amount ?: ""
                ),
                "INTENT_DATA_4" to act.upiData.pa,
                "INTENT_DATA_5" to fields["Mask Name"],
                "INTENT_DATA_6" to response?.message,
                "INTENT_DATA_7" to req.accountType,
                "INTENT_DATA_8" to req.payerBankName,
                "INTENT_DATA_9" to act.upiSignature,
                "INTENT_DATA_10" to response?.seqNo,
                "INTENT_DATA_12" to true,
                "INTENT_DATA_15" to req.accountProvider,
                "Merchant_Transaction_Id" to req.refId,
                "PAYMENT_STATUS" to (response?.response ?: ""),
                "WHICH_ACTIVITY" to PaymentOptionsActivity::class.java.name
            )
            fragment.arguments = args
            act.showFragment(fragment, R.id.content_frame_payment)
            return
        }
        // The SDK's own message is replaced whenever activity.responseMessages holds an entry for
        // the code, which is looked up as-is, including when it is null.
        var message = response?.message
        val responseCode = response?.response
        if (act.responseMessages.containsKey(responseCode)) {
            message = act.responseMessages[responseCode]
        }
        val orderId = act.orderId
        val merchantId = act.merchantId ?: ""
        // The retry action carries the resolved message, so a mapped text takes the place of the
        // raw SDK message.
        val retryAction = PayToMerchantRetryAction(act, req, response, message)
        act.showLoadingDialog()
        act.observeInActivity(
            act.addMoneyViewModel.callIciciAbortedCall(merchantId, orderId),
            ErrorCallbackHandler(retryAction, act)
        )
        // The submit button is made visible again, and the loading dialog shown just above is
        // dismissed right after the observer is registered.
        act.binding.submitButton.visibility = View.VISIBLE
        act.dismissLoadingDialog()
    }

    /**
     * Sends the JSON-serialized request and response to logUpiError under the label
     * "PayToMerchant", with a ToastMessageAction holding the message resolved in onFailure.
     */
    class PayToMerchantRetryAction(
        private val activity: PaymentOptionsActivity,
        private val req: PayToMerchantVpaReq,
        private val response: USDKResponse?,
        private val message: String?
    ) : Function0<Unit> {
        override fun invoke() {
            val tpapViewModel = activity.tpapViewModel
            tpapViewModel.logUpiError(
                "PayToMerchant",
                Gson().toJson(req),
                Gson().toJson(response),
                ToastMessageAction(activity, message)
            )
        }
    }

    /**
     * Logs like PayToMerchantRetryAction, but its follow-up is a ShowResponseMessageAction built
     * from the response itself rather than from a resolved message.
     */
    class PayToMerchantReportAction(
        private val activity: PaymentOptionsActivity,
        private val req: PayToMerchantVpaReq,
        private val response: USDKResponse?
    ) : Function0<Unit> {
        override fun invoke() {
            val tpapViewModel = activity.tpapViewModel
            tpapViewModel.logUpiError(
                "PayToMerchant",
                Gson().toJson(req),
                Gson().toJson(response),
                ShowResponseMessageAction(activity, response)
            )
        }
    }
}
