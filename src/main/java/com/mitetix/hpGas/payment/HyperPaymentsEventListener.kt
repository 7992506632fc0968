/*
 * Turns Juspay HyperSDK events into actions on the booking activity. A hide_loader event only
 * dismisses the loading dialog. A process_result event also dismisses it and then reads the error
 * flag and the payload status. A successful charged result, or a failed result whose status is
 * matched against authorizing and api_failure, starts the activity's delayed check on the pending
 * transaction id. A failed result matched against backpressed and user_aborted reports the abort
 * through the view model. Any other event name or status is ignored.
 */
package com.mitetix.hpGas.payment

import com.mitetix.extensions.observeInActivity
import com.google.android.play.core.splitinstall.b0
import `in`.juspay.hypersdk.data.JuspayResponseHandler
import `in`.juspay.hypersdk.ui.HyperPaymentsCallbackAdapter
import org.json.JSONObject

class HyperPaymentsEventListener(
    private val activity: HPGasBookingActivity
) : HyperPaymentsCallbackAdapter() {

    override fun onEvent(data: JSONObject, handler: JuspayResponseHandler) {
        // getString throws a JSONException if the event has no event key, so every event is
        // expected to carry one.
        val event = data.getString("event")

        if (event == "hide_loader") {
            activity.dismissLoadingDialog()
            return
        }

        if (event == "process_result") {
            activity.dismissLoadingDialog()
            // optBoolean yields false when the key is absent, so a result without an error flag
            // takes the success branch.
            val error = data.optBoolean("error")
            val payload = data.optJSONObject("payload")
            val status = payload.optString("status")

            if (!error) {
                if (status == "charged") {
                    // A non-error result with any status other than charged does nothing further.
                    activity.startDelayedCheck(activity.pendingTxnId)
                }
            } else {
                // FAILURE/abort
                if (status in b0.Q("backpressed", "user_aborted")) {
                    // The id is read before the loader is shown, and the same id is sent with the
                    // abort call.
                    val txnId = activity.pendingTxnId
                    activity.showLoadingDialog()
                    // The abort call's result goes to BookingResultHandler with a no-op follow-up
                    // action.
                    activity.observeInActivity(
                        activity.addMoneyViewModel.callJustPayAbortedCall(txnId),
                        BookingResultHandler(EmptyAction, activity)
                    )

                } else if (status in b0.Q("authorizing", "api_failure")) {
                    activity.startDelayedCheck(activity.pendingTxnId)
                }
            }
        }
    }

    /**
     * A shared no-op passed where a follow-up action is required.
     */
    object EmptyAction : () -> Unit { override fun invoke() {} }
}
