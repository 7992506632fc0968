/*
 * Receives Juspay HyperSDK events for the payment activity and routes them by the event field.
 * hide_loader only dismisses the loading dialog, while process_result dismisses it and branches on
 * the payload's error flag and status. A successful charged result, or an errored authorizing or
 * api_failure, starts payment polling with the activity's pending transaction id. An errored
 * backpressed or user_aborted shows the loader and reports the abort through the add-money view
 * model.
 */
package com.mitetix.suvidhaclub

import com.mitetix.addmoney.AddMoneyViewModel
import com.mitetix.extensions.observeInActivity
import `in`.juspay.hypersdk.data.JuspayResponseHandler
import `in`.juspay.hypersdk.ui.HyperPaymentsCallbackAdapter
import org.json.JSONObject
import timber.log.Timber

class JuspayEventListener(
    private val activity: SuvidhaClubPaymentActivity
) : HyperPaymentsCallbackAdapter() {
    override fun onEvent(responsePayload: JSONObject,handler: JuspayResponseHandler ) {
        Timber.tag(activity.logTag).d("responsePayload: $responsePayload")
        // getString throws a JSONException when the payload has no event key.
        val event = responsePayload.getString("event")
        if (event == "hide_loader") {
            activity.dismissLoadingDialog()
        } else if (event == "process_result") {
            activity.dismissLoadingDialog()
            // optBoolean gives false when error is absent, so such a result takes the no-error
            // branch.
            val error = responsePayload.optBoolean("error")
            val data = responsePayload.optJSONObject("payload")
            val status = data.optString("status")
            if (!error) {
                // Without an error, only charged starts polling; other statuses are ignored.
                when (status) {
                    "charged" -> {
                        val orderId = activity.pendingTxnId
                        SuvidhaClubPaymentActivity.startPaymentPolling(activity, orderId)
                    }
                }
            } else {
                if(status in arrayOf("backpressed","user_aborted")) {
                    val txnId = activity.pendingTxnId
                    activity.showLoadingDialog()
                    activity.addMoneyViewModel.callJustPayAbortedCall(txnId)
                        .observeInActivity(activity, PaymentResultCallback(NoOpAction,activity))
                } else if(status in arrayOf("authorizing","api_failure")) {
                    val orderId = activity.pendingTxnId
                    SuvidhaClubPaymentActivity.startPaymentPolling(activity, orderId)
                }
            }
        }
    }
    object NoOpAction: () -> Unit {
        override fun invoke() {
            // do nothing
        }
    }
}
