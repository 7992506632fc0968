/*
 * When the payment timer finishes, logs the event under the activity's tag, resets the QR payment
 * view and shows an error dialog whose callback is DismissAndFinishAction.
 */
package com.mitetix.addmoney

import com.mitetix.R
import com.mitetix.utility.showErrorDialogWithCallback

class TimerFinishListener(private val activity: AddMoneyActivity) : () -> Unit {
    override fun invoke() {
        val forest = timber.log.Timber.Forest
        forest.tag(activity.logTag)
        forest.d("Timer Finished")
        with(activity){
            resetQrPaymentView()
            showErrorDialogWithCallback(activity,
                getString(R.string.error_juspay_timer_finish_add_money_message),
                DismissAndFinishAction(activity))
        }
    }
}
