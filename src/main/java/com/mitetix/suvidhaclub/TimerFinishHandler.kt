/*
 * Runs when the Suvidha timer finishes. It resets the payment views and shows the timer-finished
 * error, with NavigateHomeOnDismiss as the dialog callback.
 */
package com.mitetix.suvidhaclub

import com.mitetix.R
import com.mitetix.utility.showErrorDialogWithCallback

class TimerFinishHandler(private val activity: SuvidhaClubPaymentActivity) : () -> Unit{
    override fun invoke() {
        with(activity) {
            SuvidhaClubPaymentActivity.resetPaymentViews(this)
            showErrorDialogWithCallback(
                getString(R.string.error_juspay_timer_finish_suvidha_message),
                NavigateHomeOnDismiss(this)
            )
        }
    }

}
