/*
 * Shows the received Pair's second element in an error dialog when it is a non-empty String;
 * otherwise does nothing.
 */
package com.mitetix.lubes

import com.mitetix.utility.showErrorDialog

class PaymentMessageHandler(private val activity: LubesPaymentOptionsActivity) : (Any?) -> Unit {
    override fun invoke(rawData: Any?) {
        val result = rawData as Pair<*, *>?
        val message = result?.second as String?
        if (result != null && message != null && message.isNotEmpty()) {
            showErrorDialog(this.activity, message)
        }
    }
}
