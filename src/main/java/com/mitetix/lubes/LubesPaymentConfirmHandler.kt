package com.mitetix.lubes

import android.app.Dialog
import com.mitetix.R
import com.mitetix.constants.enums.PaymentMethodLabel
import com.mitetix.utility.showErrorDialog

// Confirm action of the payment dialog. Dismisses the dialog and starts the
// payment for the selected PaymentMethodLabel: Fastag → submitPayment,
// Payback → refused when the amount exceeds the available Payback value,
// Wallet → startPayment in the lubes flow, else submitPayment; any other
// mode → startPayment.
class LubesPaymentConfirmHandler(
    private val activity: LubesPaymentOptionsActivity,
    private val amount: Double
) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        // The dialog is closed before any branch runs, so it also closes when Payback is refused.
        dialog.dismiss()
        val a = activity
        when (a.selectedPaymentOption!!.paymentMode) {
            PaymentMethodLabel.ICICIFASTAG, PaymentMethodLabel.IDFCFASTAG -> {
                // The mode is passed as the first, second and fifth arguments, with the flag
                // false.
                a.submitPayment(
                    a.selectedPaymentOption!!.paymentMode!!,
                    a.selectedPaymentOption!!.paymentMode,
                    false,
                    amount,
                    a.selectedPaymentOption!!.paymentMode
                )
            }

            PaymentMethodLabel.PAYBACK -> {
                if (amount > a.lastStatus!!.toDouble()) {
                    showErrorDialog(a, a.getString(R.string.preset_greater_amnt))
                } else {
                    a.startPayment(
                        enteredAmount = amount
                    )
                }
            }

            PaymentMethodLabel.WALLET -> {
                if (a.isPaymentForLubes) {
                    a.startPayment(
                        enteredAmount = amount
                    )
                } else {
                    // Outside the lubes flow, wallet payments pass null as the second argument.
                    a.submitPayment(
                        a.selectedPaymentOption!!.paymentMode!!,
                        null,
                        popUp = false,
                        enteredAmount = amount,
                        payNow = a.selectedPaymentOption!!.paymentMode
                    )
                }
            }

            else -> {
                a.startPayment(
                    enteredAmount = amount
                )
            }
        }
    }
}
