/*
 * Handles the callbacks of interface j for one add-money attempt and keeps the order id,
 * transaction id and reference for later status checks. Every callback dismisses the loading
 * dialog, and the error callbacks also show their message. Before its error, f asks the payments
 * view model to fetch aborts for the transaction. A result bundle is dispatched on its RESPCODE to
 * one of three nested actions. Two of them show the loading dialog and schedule action 0 of
 * DeferredActionRunnable after four seconds, and the third fetches aborts with the response
 * message.
 */
package com.mitetix.addmoney

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.mitetix.constants.enums.ServiceCode
import com.mitetix.extensions.observeInActivity
import com.mitetix.helper.AppUtils
import com.paytm.pgsdk.j
import com.mitetix.utility.showErrorDialog

class PaymentCallbackHandler(
    private val activity: AddMoneyActivity,
    private val orderId: String?,
    private val transactionId: String?,
    private val reference: String?
) : j {

    private class FetchPaymentStatusAction(
        private val activity: AddMoneyActivity,
        private val orderId: String?,
        private val respMsg: String?
    ) : () -> Unit {

        override fun invoke() {
            activity.showLoadingDialog()
            // A missing RESPMSG reaches RechargeListener as an empty string, and a null order id
            // below also becomes an empty string.
            val message = respMsg ?: ""
            val paymentsViewModel = activity.paymentsViewModel
            val serviceCode = ServiceCode.RECHARGE.value.toString()
            observeInActivity(
                activity,
                paymentsViewModel.fetchPayUAborts(orderId.orEmpty(), serviceCode),
                RechargeListener(activity, message)
            )
        }
    }

    private class RetryAfterDelay(
        private val activity: AddMoneyActivity,
        private val transactionId: String?,
        private val reference: String?,
        private val orderId: String?
    ) : () -> Unit {

        override fun invoke() {
            activity.showLoadingDialog()
            val handler = Handler(Looper.getMainLooper())
            // Action 0 calls activity.checkRechargeStatus once on the main thread after 4000 ms,
            // with these three strings in the order given here; nothing here dismisses the loading
            // dialog.
            handler.postDelayed(DeferredActionRunnable(activity, transactionId, reference, orderId, 0), 4000L)
        }
    }

    private class RetryAfterDelayWithMessage(
        private val activity: AddMoneyActivity,
        private val orderId: String?,
        private val reference: String?,
        private val transactionId: String?
    ) : () -> Unit {

        override fun invoke() {
            activity.showLoadingDialog()
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(DeferredActionRunnable(activity, orderId, reference, transactionId, 0), 4000L)
        }
    }

    override fun b(s: String) {
        showErrorDialog(activity, s)
        activity.dismissLoadingDialog()
    }

    override fun c() {
        activity.dismissLoadingDialog()
    }

    override fun d() {
        activity.dismissLoadingDialog()
    }

    override fun e() {
        activity.dismissLoadingDialog()
    }

    override fun f(s: String) {
        val paymentsViewModel = activity.paymentsViewModel
        val serviceCode = ServiceCode.RECHARGE.value.toString()
        // This uses the transaction id, not the order id, and gives the listener an empty message.
        observeInActivity(
            activity,
            paymentsViewModel.fetchPayUAborts(transactionId.orEmpty(), serviceCode),
            RechargeListener(activity, "")
        )
        showErrorDialog(activity, s)
        activity.dismissLoadingDialog()
    }

    override fun a(bundle: Bundle?) {
        activity.dismissLoadingDialog()
        // A null bundle stops once the dialog is dismissed; AppUtils.dispatchByCode decides which
        // of the three actions runs for a given RESPCODE.
        bundle?.let {
            AppUtils.dispatchByCode(
                it.getString("RESPCODE"),
                RetryAfterDelay(activity, orderId, transactionId, reference),
                FetchPaymentStatusAction(activity, transactionId, it.getString("RESPMSG")),
                RetryAfterDelayWithMessage(activity, orderId, transactionId, reference)
            )
        }
    }
}
