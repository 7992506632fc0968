/*
 * Shows the loading dialog, then schedules a DeferredActionRunnable for this order, merchant and
 * product to run 4000 ms later.
 */
package com.mitetix.paybyqr

import android.os.Handler
import android.os.Looper
import com.mitetix.addmoney.DeferredActionRunnable

class DelayedFailureAction(
    private val activity: PaymentOptionsActivity,
    private val orderId: String,
    private val merchantMobile: String,
    private val productName: String,
) : () -> Unit {
    override fun invoke() {
        activity.showLoadingDialog()
        // Posting through a Handler on the main looper runs the deferred work on the UI thread,
        // whichever thread invokes this action.
        Handler(Looper.getMainLooper()).postDelayed(
            DeferredActionRunnable(activity, orderId, merchantMobile, productName, 1),
            4000
        )
    }
}
