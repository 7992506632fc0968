package com.mitetix.suvidhaclub

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.mitetix.addmoney.DeferredActionRunnable
import com.mitetix.constants.enums.ServiceCode
import com.mitetix.extensions.observeInActivity
import com.mitetix.helper.AppUtils
import com.google.android.play.core.splitinstall.b0
import com.paytm.pgsdk.j

/**
 * Implements the callback interface j for one Suvidha Club order, holding the order id,
 * transaction id and token that the follow-up actions need. Every callback dismisses the loading
 * dialog. a() hands the bundle's RESPCODE to AppUtils.dispatchByCode together with three nested
 * actions, in the order retry, message, failure. f() reports an abort through fetchPayUAborts, and
 * b(), c() and e() pass a message to b0.y. The retry and failure actions both wait 4000 ms on the
 * main looper before running DeferredActionRunnable.
 */
class SuvidhaClubPaymentCallback(
    private val activity: SuvidhaClubPaymentActivity,
    private val orderId: String,
    private val transactionId: String,
    private val transactionToken: String
) : j {
    override fun a(p0: Bundle?) = with(activity) {
        dismissLoadingDialog()
        // A null bundle only dismisses the loading dialog.
        if(p0 != null) {
            val errorMessage = p0.getString("RESPMSG")
            AppUtils.dispatchByCode(
                p0.getString("RESPCODE"),
                DelayedRetryAction(activity, orderId, transactionId, transactionToken),
                ShowResponseMessageAction(activity, transactionId, errorMessage),
                DelayedFailureAction(activity, orderId, transactionId, transactionToken)
            )
        }
    }

    override fun b(p0: String?) = with(activity) {
        b0.y(this, p0)
        // Hides the inline progress bar in addition to the dialog.
        binding.loadingBar.visibility = View.GONE
        dismissLoadingDialog()
    }

    override fun c() = with(activity) {
        b0.y(
            this,
            "Some error occured while initializing UI of Payment Gateway Activity"
        )
        binding.loadingBar.visibility = View.GONE
        dismissLoadingDialog()
    }

    override fun d() = with(activity) {
        binding.loadingBar.visibility = View.GONE
        dismissLoadingDialog()
    }

    override fun e() = with(activity) {
        b0.y(this, "Please retry with valid parameters")
        binding.loadingBar.visibility = View.GONE
        dismissLoadingDialog()
    }

    /**
     * Reports the abort for this transaction under the Suvidha Club service code, then hides both
     * loaders.
     */
    override fun f(p0: String?) = with(activity) {
        val message = ""
        paymentsViewModel.fetchPayUAborts(transactionId,ServiceCode.SUVIDHA_CLUB.value.toString())
            .observeInActivity(this@SuvidhaClubPaymentCallback.activity, PaymentAbortObserver(this, message))
        binding.loadingBar.visibility = View.GONE
        dismissLoadingDialog()
    }

    /**
     * Shows the loader, then after 4000 ms runs DeferredActionRunnable with the same ids and case
     * 2.
     */
    class DelayedRetryAction(
        private val activity: SuvidhaClubPaymentActivity,
        private val orderId: String,
        private val transactionId: String,
        private val transactionToken: String
    ): () -> Unit {
        override fun invoke() {
            activity.showLoadingDialog()
            // Posting to the main looper runs the deferred work on the UI thread, whichever thread
            // invoke() is called on.
            val mainHandler = Handler(Looper.getMainLooper())
            mainHandler.postDelayed(DeferredActionRunnable(activity,orderId,transactionId,transactionToken,2), 4000)
        }
    }

    class DelayedFailureAction(
        private val activity: SuvidhaClubPaymentActivity,
        private val orderId: String,
        private val transactionId: String,
        private val transactionToken: String
    ): () -> Unit {
        override fun invoke() {
            // Same 4000 ms main-thread delay as the retry path, then the order status lookup (DeferredActionRunnable case 2).
            activity.showLoadingDialog()
            val mainHandler = Handler(Looper.getMainLooper())
            mainHandler.postDelayed(com.mitetix.addmoney.DeferredActionRunnable(activity, orderId, transactionId, transactionToken, 2), 4000)
        }
    }

    /**
     * Shows the loader and reports the abort for the transaction, passing the response message to
     * PaymentAbortObserver.
     */
    class ShowResponseMessageAction(
        private val activity: SuvidhaClubPaymentActivity,
        private val transactionId: String,
        private val message: String?
    ): () -> Unit {
        override fun invoke() {
            activity.showLoadingDialog()
            // A null RESPMSG becomes an empty string.
            val message = message ?: ""
            activity.paymentsViewModel.fetchPayUAborts(transactionId,ServiceCode.SUVIDHA_CLUB.value.toString())
                .observeInActivity(activity, PaymentAbortObserver(activity, message))
        }
    }
}
