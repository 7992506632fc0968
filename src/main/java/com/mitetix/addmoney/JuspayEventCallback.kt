/*
 * Handles events from the payment SDK for the add-money screen. A hide_loader event only hides the
 * loader, while process_result hides it and branches on the error flag and payload status. A
 * charged success, or an authorizing or api_failure error, starts polling the server for the
 * order's status. A backpressed or user_aborted error reports the abort through the view model,
 * with RequestErrorHandler observing the call. Other events and statuses are ignored.
 */
package com.mitetix.addmoney

import com.mitetix.extensions.observeInActivity
import `in`.juspay.hypersdk.data.JuspayResponseHandler
import `in`.juspay.hypersdk.ui.HyperPaymentsCallbackAdapter
import org.json.JSONObject
import timber.log.Timber

class JuspayEventCallback(
    private val activity: AddMoneyActivity
) : HyperPaymentsCallbackAdapter() {

    override fun onEvent(data: JSONObject, handler: JuspayResponseHandler?) {
        Timber.tag(activity.logTag).d("responsePayload: $data")

        data.let {
            // getString throws if the event key is missing, unlike the opt reads below.
            val event = it.getString("event")
            if (event == "hide_loader") {

                activity.hideLoader()
            } else if (event == "process_result") {
                activity.hideLoader()

                // optBoolean yields false when error is absent, so a missing flag is treated as a
                // success.
                val error = it.optBoolean("error")
                val innerPayload = it.optJSONObject("payload")
                val status = innerPayload.optString("status")

                if (!error) {
//                                            Payment successful
                    if (status == "charged") {
                        AddMoneyActivity.pollTransactionStatus(activity, activity.orderId)
                    }
                } else {

                    val stopList = listOf("backpressed", "user_aborted")
                    val errorWithServerList = listOf("authorizing", "api_failure")

                    if (stopList.contains(status)) {
//                                                Payment Failed and Stop there

                        val orderId = activity.orderId
                        activity.showLoader()
                        observeInActivity(
                            activity ,
                            activity.addMoneyViewModel.callJustPayAbortedCall(orderId),
                            RequestErrorHandler(
                                onComplete = NoOpAction ,
                                activity = activity
                            )
                        )
                    } else if (errorWithServerList.contains(status)) {
//                                                Payment Failed but call server to get the truth
                        AddMoneyActivity.pollTransactionStatus(activity, activity.orderId)
                    }
                }
            }
        }
    }

    /**
     * Empty completion action, passed where nothing must follow the abort call.
     */
    object NoOpAction : () -> Unit {
        override fun invoke() {

        }
    }
}
