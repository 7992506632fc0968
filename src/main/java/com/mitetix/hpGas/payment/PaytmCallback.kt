/*
 * Receives the Paytm gateway callbacks for one LPG booking transaction, identified by txnId,
 * orderId and reference. a routes the gateway's RESPCODE to one of three follow-ups through
 * AppUtils.dispatchByCode. The other callbacks clean up the progress bar and loading dialog; e, c
 * and b also pass a message to b0.y, and f reports an abort for the order.
 */
package com.mitetix.hpGas.payment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.mitetix.addmoney.DispatchRunnable
import com.mitetix.constants.enums.ServiceCode
import com.mitetix.extensions.observeInActivity
import com.mitetix.helper.AppUtils
import com.google.android.play.core.splitinstall.b0
import com.paytm.pgsdk.j

// Handles the Paytm gateway result for an LPG booking payment.
class PaytmCallback(
    val activity: HPGasBookingActivity,
    val txnId: String,
    val orderId: String,
    val reference: String
) : j {
    override fun a(responseBundle: Bundle?) {
        activity.dismissLoadingDialog()
        // A null bundle only dismisses the loading dialog; nothing else runs.
        responseBundle?.let { bundle ->
            val msg = bundle.getString("RESPMSG")
            AppUtils.dispatchByCode(
                bundle.getString("RESPCODE"),
                {
                    // Shows the loader and, after 4000 ms on the main looper, runs
                    // DispatchRunnable with a final argument of 1.
                    activity.showLoadingDialog()
                    Handler(Looper.getMainLooper()).postDelayed(
                        DispatchRunnable(
                            activity,
                            txnId,
                            orderId,
                            reference,
                            1
                        ),
                        4000
                    )
                },
                {
                    // Reports an abort for this order under the LPG service code, passing the
                    // gateway's RESPMSG, or an empty string, to the result handler.
                    activity.showLoadingDialog()
                    activity.observeInActivity(
                        activity.paymentsViewModel.fetchPayUAborts(
                            orderId,
                            ServiceCode.LPG.value.toString()
                        ),
                        ShowResultMessageHandler(activity, msg ?: "")
                    )
                },
                {
                    activity.showLoadingDialog()
                    // Uses the same 4000 ms main-thread delay, but runs PaymentTaskRunnable with a
                    // final argument of 0.
                    Handler(Looper.getMainLooper()).postDelayed(
                        PaymentTaskRunnable(
                            activity,
                            txnId,
                            orderId,
                            reference,
                            0
                        ),
                        4000
                    )
                }
            )
        }
    }

    override fun d() {
        activity.binding?.progressBar?.visibility = View.GONE
        activity.dismissLoadingDialog()
    }

    override fun e() {
        b0.y(activity, "Please retry with valid parameters")
        activity.binding?.progressBar?.visibility = View.GONE
        activity.dismissLoadingDialog()
    }

    override fun c() {
        b0.y(activity, "Some error occured while initializing UI of Payment Gateway Activity")
        activity.binding?.progressBar?.visibility = View.GONE
        activity.dismissLoadingDialog()
    }

    override fun b(message: String?) {
        b0.y(activity, message)
        activity.binding?.progressBar?.visibility = View.GONE
        activity.dismissLoadingDialog()
    }

    override fun f(message: String?) {
        // Sends the abort report with an empty message; the progress bar and loader are cleared
        // right away rather than when the report's result arrives.
        activity.observeInActivity(
            activity.paymentsViewModel.fetchPayUAborts(
                orderId,
                ServiceCode.LPG.value.toString()
            ),
            ShowResultMessageHandler(activity, "")
        )
        activity.binding?.progressBar?.visibility = View.GONE
        activity.dismissLoadingDialog()
    }
}
