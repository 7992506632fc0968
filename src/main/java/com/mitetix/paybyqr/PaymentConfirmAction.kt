/*
 * Confirm action for the amount dialog. It starts a fastag payment only when the activity's
 * selected mode is ICICI fastag, IDFC fastag or PAYBACK. It passes the entered value together with
 * the reference, source, payer id and note that were fixed at construction.
 */
package com.mitetix.paybyqr

import android.app.Dialog
import com.mitetix.constants.enums.PaymentMethodLabel

class PaymentConfirmAction(
    private val activity: PaymentOptionsActivity,
    private val reference: String,
    private val source: String,
    private val payerId: String,
    private val note: String
) : Function2<Dialog, String?, Unit> {
    override fun invoke(dialog: Dialog, enteredValue: String?) {
        val paymentModel = activity.selectedPaymentOption?.paymentMode
        if (paymentModel != null) {
            // Any other mode, or no selection at all, starts nothing; a null entered value is sent
            // as an empty string.
            if (paymentModel == PaymentMethodLabel.ICICIFASTAG || paymentModel == PaymentMethodLabel.IDFCFASTAG || paymentModel == PaymentMethodLabel.PAYBACK) {
                activity.startFastagPayment(
                    enteredValue.orEmpty(),
                    reference,
                    source,
                    paymentModel,
                    payerId,
                    note
                )
            }
        }
        // The dialog is dismissed on every path, whether or not a payment was started.
        dialog.dismiss()
    }
}
