/*
 * Acts on the result of amount validation. The result is either the success code 1000 or a string
 * resource ID naming the error. The threshold error is formatted with the entered amount, and null
 * falls back to a generic message. On success a payment mode must be selected. The selected
 * method's label then decides the next step: an ICICI UPI request with a fresh sequence number, a
 * Juspay request, or the payment-gateway options sheet.
 */
package com.mitetix.addmoney

import androidx.core.os.bundleOf
import com.mitetix.R
import com.mitetix.constants.enums.FragmentName
import com.mitetix.constants.enums.PaymentMethodLabel
import com.mitetix.helper.AppUtils
import com.mitetix.paymentoptions.PaymentGatewayOptionsFragment
import com.mitetix.utility.showErrorDialog
import java.util.UUID
import java.util.regex.Pattern

class ValidationResultHandler(
    private val activity: AddMoneyActivity,
    private val amount: Float
) : (Int?) -> Unit {

    override fun invoke(result: Int?) {
        when (result) {
            1000 -> handleSuccess()
            // This string takes the amount as a format argument, so it cannot go through the
            // generic branch below.
            R.string.amount_less_than_threshold -> {
                showErrorDialog(
                    activity,
                    activity.getString(R.string.amount_less_than_threshold, AppUtils.formatAmount(amount.toDouble()))
                )
            }
            else -> showErrorDialog(activity, activity.getString(result ?: R.string.something_went_wrong_try_again))
        }
    }

    private fun handleSuccess() {
        // The selection flag is checked before validateStatus is read.
        if (!activity.isPaymentModeSelected) {
            showErrorDialog(activity, "Please select any one payment mode")
            return
        }

        val paymentMethod = activity.validateStatus!!.paymentMode?.first

        when {
            paymentMethod == PaymentMethodLabel.ICICI_UPI -> {
                val txnId = UUID.randomUUID().toString()
                // A random UUID has 36 characters, and dropping its four hyphens leaves 32. seqNo
                // is therefore 35 characters starting with ICI, and it is set before the request
                // is submitted.
                activity.seqNo = "ICI" + Pattern.compile("[\\s\\-]").matcher(txnId).replaceAll("")
                activity.validateStatus!!.paymentMode?.first?.let {
                    activity.submitAddMoneyRequest(it, PaymentMethodLabel.ICICI_UPI)
                }
            }

            paymentMethod == PaymentMethodLabel.JUSPAY_PAYMENT_GATEWAY -> {
                activity.validateStatus!!.paymentMode?.first?.let {
                    activity.submitAddMoneyRequest(it, PaymentMethodLabel.JUSPAY_PAYMENT_GATEWAY)
                }
            }

            // Checked last, so the labels matched above never reach it; a method that matches no
            // branch does nothing.
            activity.paymentsViewModel.isOnlinePaymentMethod(activity.validateStatus.paymentMode?.first) -> {
                val paymentGatewayBottomSheetDialogFragment = PaymentGatewayOptionsFragment().apply {
                    arguments = bundleOf(
                        "INTENT_DATA_1" to this@ValidationResultHandler.activity.validateStatus.methodId
                    )
                }
                paymentGatewayBottomSheetDialogFragment.show(
                    activity.supportFragmentManager,
                    FragmentName.PAYMENT_GATEWAY_FRAGMENT.value
                )
            }
        }
    }
}
