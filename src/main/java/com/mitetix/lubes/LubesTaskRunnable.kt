package com.mitetix.lubes

import android.content.Context
import com.mitetix.extensions.observeInActivity

/**
 * Delayed job of the lubes payment screen. `type` picks the branch, and each branch casts the three
 * untyped slots to its own types. A mismatch throws ClassCastException.
 */
class LubesTaskRunnable(
    val context: Any?,
    val amount: Any?,
    val type: Int,
    val fragment: Any?
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                // For type 0, context is the activity, amount is the topic string and fragment is
                // the app id.
                val activity = context as LubesPaymentOptionsActivity
                val topic = amount as String
                val appId = fragment as String
                observeInActivity(
                    activity,
                    activity.paymentsViewModel.requestPaymentReceipt(topic, activity.transactionFor, appId),
                    PaymentReceiptHandler(activity)
                )
            }
        }
    }
}
