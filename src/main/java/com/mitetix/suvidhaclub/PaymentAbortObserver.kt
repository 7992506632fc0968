package com.mitetix.suvidhaclub

import com.mitetix.net.Result2
import com.mitetix.utility.showErrorDialog

/**
 * After a gateway payment was left or refused: once the abort is recorded (whatever the lookup
 * answers) the loading dialog closes and the gateway's message is shown, or the cancelled text when
 * the gateway gave none.
 */
class PaymentAbortObserver(
    private val activity: SuvidhaClubPaymentActivity,
    private val message: String
) : (Result2<*>?) -> Unit {
    override fun invoke(result: Result2<*>?) {
        if (result is Result2.Loading) {
            return
        }
        activity.dismissLoadingDialog()
        showErrorDialog(activity, message.ifEmpty { "Transaction cancelled by customer" })
    }
}
