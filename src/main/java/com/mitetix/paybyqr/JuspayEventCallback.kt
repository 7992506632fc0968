/*
 * Receives Juspay HyperSDK events for the payment options screen and turns them into order-status
 * checks. Every event is logged under the activity's log tag. A hide_loader event only hides the
 * loader. A process_result event hides the loader, then uses the error flag and the payload status
 * to schedule a delayed check, run an immediate status query, or do nothing. Any other event is
 * ignored.
 */
package com.mitetix.paybyqr

import com.mitetix.extensions.observeInActivity
import `in`.juspay.hypersdk.data.JuspayResponseHandler
import `in`.juspay.hypersdk.ui.HyperPaymentsCallbackAdapter
import org.json.JSONObject
import timber.log.Timber

class JuspayEventCallback(private val activity: PaymentOptionsActivity) : HyperPaymentsCallbackAdapter() {

    override fun onEvent(responsePayload: JSONObject, handler: JuspayResponseHandler) {
        val logger = Timber.Forest
        logger.tag(activity.logTag)
        logger.d("responsePayload: $responsePayload")
        // getString throws JSONException when the payload has no event key, so such a payload
        // stops here.
        when (responsePayload.getString("event")) {
            "hide_loader" -> activity.hideLoader()
            "process_result" -> {
                activity.hideLoader()
                val error = responsePayload.optBoolean("error")
                val status = responsePayload.optJSONObject("payload").optString("status")
                responsePayload.getString("orderId")

                // A result without error triggers a delayed check only for the status charged; any
                // other status is ignored.
                if (!error) {
                    if (status == "charged") {
                        PaymentOptionsActivity.startDelayedCheck(activity, activity.orderId)
                    }
                } else {
                    when {
                        // When the user backs out or aborts, the order status is queried at once
                        // with the loader shown. The result goes to JuspayOrderStatusCallback,
                        // with NoOpAction as its first argument.
                        listOf("backpressed", "user_aborted").contains(status) -> {
                            activity.run {
                                val id = activity.orderId
                                showLoader()
                                observeInActivity(activity, activity.addMoneyViewModel.checkOrderStatus(id), JuspayOrderStatusCallback(
                                    NoOpAction, activity))
                            }
                        }
                        // These two statuses defer the check through startDelayedCheck; an error
                        // with any other status does nothing.
                        listOf("authorizing", "api_failure").contains(status) -> {
                            PaymentOptionsActivity.startDelayedCheck(activity, activity.orderId)
                        }
                    }
                }
            }
        }
    }

    /**
     * A () -> Unit that does nothing, passed where JuspayOrderStatusCallback takes an action.
     */
    object NoOpAction : () -> Unit {
        override fun invoke() {
            return
        }
    }
}
