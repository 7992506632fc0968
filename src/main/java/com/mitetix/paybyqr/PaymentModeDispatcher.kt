/*
 * Dialog action that closes the dialog, clears the shared dialogShowing flag, and routes the
 * payment by the selected option's mode. FASTag and gateway modes go to initiatePayment. PAYBACK
 * checks the amount against paybackLimit first, and WALLET branches on isLubesPayment. Every other
 * mode, including a null selection, goes to startPaymentFlow.
 */
package com.mitetix.paybyqr

import android.app.Dialog
import com.mitetix.utility.dialogShowing
import com.mitetix.R
import com.mitetix.constants.enums.PaymentMethodLabel
import com.mitetix.utility.showErrorDialog

class PaymentModeDispatcher(
    private val activity: PaymentOptionsActivity,
    private val amount: Double
) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        dialogShowing = false

        when (activity.selectedPaymentOption?.paymentMode) {
            // In this branch the selected mode is passed in all three mode slots of
            // initiatePayment.
            PaymentMethodLabel.ICICIFASTAG,
            PaymentMethodLabel.IDFCFASTAG,
            PaymentMethodLabel.JUSPAY_PAYMENT_GATEWAY -> {
                activity.initiatePayment(
                    activity.selectedPaymentOption?.paymentMode,
                    activity.selectedPaymentOption?.paymentMode,
                    false,
                    amount,
                    activity.selectedPaymentOption?.paymentMode
                )
            }

            PaymentMethodLabel.PAYBACK -> {
                // The check is strict: with a paybackLimit of 500, an amount of 500 proceeds,
                // while 500.01 shows an error.
                if (amount > activity.paybackLimit.toDouble()) {
                    showErrorDialog(
                        activity,
                        activity.getString(R.string.preset_greater_amnt)
                    )
                } else {
                    activity.startPaymentFlow(amount = amount)
                }
            }

            PaymentMethodLabel.WALLET -> {
                if (activity.isLubesPayment) {
                    activity.startPaymentFlow(amount = amount)
                } else {
                    // Non-lubes wallet payments pass null as the second mode argument, unlike the
                    // FASTag and gateway branch.
                    activity.initiatePayment(
                        activity.selectedPaymentOption?.paymentMode,
                        null,
                        false,
                        amount,
                        activity.selectedPaymentOption?.paymentMode
                    )
                }
            }

            else -> {
                activity.startPaymentFlow(amount = amount)
            }
        }
    }
}
