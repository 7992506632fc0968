/*
 * Handles the result of paying for an LPG booking. It always dismisses the loading dialog first.
 * It then shows an error dialog, passes an error text to b0.y, or, on success, records a
 * Cylinder_Booked analytics event and opens the payment receipt. The receipt arguments match those
 * built by LpgPaymentReceiptHandler, but the refill details come from an LPGWalletResponse and the
 * payment method is always empty.
 */
package com.mitetix.hpGas.payment

import androidx.core.os.bundleOf
import com.mitetix.R
import com.mitetix.base.BaseActivity
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.LPGWalletResponse
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.paymentreceipt.PaymentReceiptFragment
import com.mitetix.utility.showErrorDialog
import com.google.android.play.core.splitinstall.b0

class LpgWalletResultHandler(
    private val activity: HPGasBookingActivity
) : (Result2<*>) -> Unit {

    override fun invoke(result: Result2<*>) {
        // The dialog is dismissed for every result, including the early return on an unexpected
        // payload.
        activity.dismissLoadingDialog()
        when (result) {
            is Result2.ServerError -> {
                val message = result.message
                // Only a non-empty server message goes to the error dialog.
                if (message != null && message.isNotEmpty()) {
                    activity.showErrorDialog(message)
                } else {
                    // Reaching this branch means the message is null or empty, so the generic
                    // retry string is chosen.
                    val text = message.orEmpty()
                    b0.y(
                        activity,
                        if (text.isEmpty()) activity.getString(R.string.something_went_wrong_try_again) else text
                    )
                }
            }

            is Result2.ResourceError ->
                b0.y(activity, activity.getString(result.resId))

            is Result2.Success -> {
                // Returns without a receipt or analytics event if the payload is not a Response
                // wrapping LPGWalletResponse.
                val walletData = (result.data as? Response<*>)?.data as? LPGWalletResponse ?: return

                // Analytics properties sent with the Cylinder_Booked event.
                val eventList = arrayListOf<Pair<String, Any>>()
                val paymentReceiptFragment = PaymentReceiptFragment()
                val amount = activity.binding.amountInput.text.toString()
                // A blank or non-numeric amount, such as "abc", is recorded as 0.0.
                val convertedAmount = try {
                    if (amount.isNotEmpty()) amount.toDouble() else 0.0
                } catch (e: NumberFormatException) {
                    0.0
                }

                eventList.add(
                    Pair("Transaction Amount", convertedAmount)
                )

                // The balance text is parsed with the same 0.0 fallback as the amount.
                val balanceString = activity.homeViewModel.getHpPayBalance()

                val currentBalance = try {
                    if (balanceString.isNotEmpty()) balanceString.toDouble() else 0.0
                } catch (e: NumberFormatException) {
                    0.0
                }

                // The amount is parsed again for the subtraction. For example, a balance of 300
                // and an amount of 50 give "250.0".
                val transactionAmount = try {
                    if (amount.isNotEmpty()) amount.toDouble() else 0.0
                } catch (e: NumberFormatException) {
                    0.0
                }

                // Balance left after this payment
                val resultedAmount = currentBalance - transactionAmount
                // The event is tracked before the receipt fragment is shown.
                activity.trackEvent("Cylinder_Booked", eventList)
                // refillDtls is read without null checks here, unlike in LpgPaymentReceiptHandler.
                paymentReceiptFragment.arguments = bundleOf(
                    "INTENT_DATA_1" to activity.orderNo,
                    "INTENT_DATA_2" to activity.lpgConsumerNumber,
                    "INTENT_DATA_3" to activity.consumerName,
                    "INTENT_DATA_4" to activity.orderDate,
                    "INTENT_DATA_5" to (activity.agencyName ?: ""),
                    "INTENT_DATA_6" to activity.dealerCode,
                    "INTENT_DATA_7" to amount,
                    "INTENT_DATA_8" to activity.transactionRef,
                    "INTENT_DATA_9" to walletData.refillDtls.refillOrderNum,
                    "INTENT_DATA_10" to walletData.refillDtls.refillOrderDate,
                    "TRANSACTION_STATUS" to walletData.refillDtls.refillOrderStatus,
                    "INTENT_DATA_12" to walletData.refillDtls.hpcTransactionId,
                    "PAYMENT_SOURCE" to activity.selectedPaymentOption.paymentMode?.value,
                    "COMING_FROM" to "LPG_PAYMENT",
                    "INTENT_DATA_14" to walletData.hpPayOrderId,
                    "TRANSACTION_ID" to walletData.HPPayTransactionId,
                    "HPPAY_BALANCE" to resultedAmount.toString(),
                    "Payment Method" to ""

                )
                // The receipt replaces the content of the LPG payment frame.
                BaseActivity.showFragment(
                    activity,
                    paymentReceiptFragment,
                    R.id.content_frame_payment_lpg
                )
            }
            else -> {

            }
        }
    }
}
