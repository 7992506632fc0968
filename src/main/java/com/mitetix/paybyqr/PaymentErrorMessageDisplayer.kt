package com.mitetix.paybyqr

import com.mitetix.constants.enums.PaymentMethodLabel
import com.mitetix.utility.showErrorDialog

/**
 * Displays a payment error message (if present) in a dialog.
 */
class PaymentErrorMessageDisplayer(
    private val activity: PaymentOptionsActivity
) : (Pair<PaymentMethodLabel?, String?>?) -> Unit {

    /**
     * A null pair, a null message or an empty message shows no dialog. The label in first is never
     * read.
     */
    override fun invoke(statePair: Pair<PaymentMethodLabel?, String?>?) {
        statePair?.second?.takeIf { it.isNotEmpty() }?.let { message ->
            showErrorDialog(activity, message)
        }
    }
}
