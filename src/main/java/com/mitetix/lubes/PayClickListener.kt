/*
 * Handles a result code for the pay button. A non-null code other than 1000 ends in an error
 * dialog. Otherwise the amount is parsed and checked against the selected option's minimum. Online
 * modes open PaymentGatewayOptionsFragment for the chosen method. Other modes call onPayClicked,
 * except a wallet whose balance falls short, which instead offers to add the missing amount.
 */
package com.mitetix.lubes

import com.mitetix.R
import com.mitetix.constants.enums.FragmentName
import com.mitetix.constants.enums.PaymentMethodLabel
import com.mitetix.helper.formatDecimalOrDefault
import com.mitetix.helper.generateRandomId
import com.mitetix.helper.toAmount
import com.mitetix.paymentoptions.PaymentGatewayOptionsFragment
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showYesNoDialog
import androidx.core.os.bundleOf

class PayClickListener(
    private val activity: LubesPaymentOptionsActivity,
    private val holder: LubesPaymentOptionsActivity.BindingActionHandler,
    private val amount: String
 ) : Function1<Int?, Unit> {

    override fun invoke(code: Int?) {
        // Null and 1000 both continue. When no payment option is selected, that error takes
        // priority over the code's own string resource.
        if (code != null && code != 1000)
            if (activity.selectedPaymentOption == null) return activity.showErrorDialog(activity.getString(R.string.err_select_payment_options))
            else return activity.showErrorDialog(activity.getString(code))

        val paymentAmount = amount.toAmount()
        activity.selectedPaymentOption!!.let {
            // Example: an amount of "40" against a minimum of 100 stops here with the error
            // dialog.
            if (paymentAmount < it.minimumAmount) {
                activity.showErrorDialog(activity.getString(R.string.err_amnt_should_be_greater_than_fifty))
                return
            }

            "PAYTM000000".generateRandomId()

            // Online methods hand off to the gateway sheet with methodId as INTENT_DATA_1, and
            // onPayClicked is not called on this path.
            if (activity.paymentsViewModel.isOnlinePaymentMethod(activity.selectedPaymentOption?.paymentMode!!)) {
                PaymentGatewayOptionsFragment().apply {
                    arguments = bundleOf(Pair("INTENT_DATA_1", this@PayClickListener.activity.selectedPaymentOption!!.methodId))
                    show(this@PayClickListener.activity.supportFragmentManager, FragmentName.PAYMENT_GATEWAY_FRAGMENT.value)
                }
            } else {
                var isReaady = true
                if (activity.selectedPaymentOption?.paymentMode == PaymentMethodLabel.WALLET) {
                    // The text from getCustomerName is parsed as the wallet balance; empty or
                    // non-numeric text counts as 0.0.
                    val balanceText = activity.paymentsViewModel.getCustomerName()
                    val postPaidBalance = try {
                        if (balanceText.isNotEmpty()) balanceText.toDouble() else 0.0
                    } catch (e: NumberFormatException) {
                        0.0
                    }
                    val dueAmount = try {
                        "0".toDouble()
                    } catch (e: NumberFormatException) {
                        0.0
                    }
                    // The due amount is subtracted, and a negative result is clamped to zero.
                    val adjustedBalance = (postPaidBalance - dueAmount).let { balance -> if (balance < 0.toDouble()) 0.toDouble() else balance }

                    if (paymentAmount > adjustedBalance) {

                        // Example: a balance of 300.0 and a payment of 500.0 give 200.0, which the
                        // dialog offers to add through OpenAddMoneyHandler; cancel only dismisses.
                        val recommendedAmount = paymentAmount - adjustedBalance
                        // Clearing the flag means payment does not start in this call while the
                        // add-money dialog is shown.
                        isReaady = false
                        activity.showYesNoDialog(
                            message = activity.getString(R.string.ask_add_money, formatDecimalOrDefault(value = recommendedAmount.toString())) +
                                    "\n" + activity.getString(R.string.ask_add_money_to_wallet),
                            onProceedClickListener = OpenAddMoneyHandler(
                                activity,
                                recommendedAmount
                            ),
                            onCancelClickListener = DismissDialogAction,
                            alreadyShowing = null
                        )
                    }
                }
                // Reached for offline non-wallet modes and for wallets with enough balance.
                if (isReaady) {
                    activity.onPayClicked(paymentAmount, activity.selectedPaymentOption?.paymentMode!!)
                }
            }
        }
    }
}
