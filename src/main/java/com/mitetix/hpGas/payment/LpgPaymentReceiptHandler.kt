/*
 * Turns a booking payment result into a receipt screen. Error results show an error dialog. On
 * success it unwraps the response's Data and computes the remaining balance: the balance from the
 * home view model minus the amount typed in the activity's input field. It then fills a
 * PaymentReceiptFragment's arguments from activity fields and the refill details, and shows the
 * fragment in the LPG payment frame.
 */
package com.mitetix.hpGas.payment

import androidx.core.os.bundleOf
import com.mitetix.R
import com.mitetix.base.BaseActivity
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.paymentreceipt.PaymentReceiptFragment
import com.mitetix.utility.showErrorDialog

class LpgPaymentReceiptHandler(
    private val activity: HPGasBookingActivity
) : (Result2<*>) -> Unit {

    override fun invoke(result: Result2<*>) {
        when (result) {
            is Result2.ServerError -> {
                activity.showErrorDialog(result.message)
            }
            is Result2.ResourceError -> {
                activity.showErrorDialog(activity.getString(result.resId))
            }
            is Result2.Success -> {
                // Returns silently when the payload is not a Response wrapping Data, so no receipt
                // is shown.
                val data = (result.data as? Response<*>)?.data as? Data ?: return

                val agencyName = activity.agencyName
                val amount = activity.binding.amountInput.text.toString()
                val paymentFragment = PaymentReceiptFragment()

                val balanceString = activity.homeViewModel.getHpPayBalance()
                // An empty or unparseable balance counts as 0.0 instead of throwing.
                val currentBalance = try {
                    if (balanceString.isNotEmpty()) balanceString.toDouble() else 0.0
                } catch (e: NumberFormatException) {
                    0.0
                }

                // The same fallback applies to the typed amount, so a blank field subtracts
                // nothing: a balance of "500" and an amount of "120" give 380.0, sent as "380.0".
                val transactionAmount = try {
                    if (amount.isNotEmpty()) amount.toDouble() else 0.0
                } catch (e: NumberFormatException) {
                    0.0
                }

                // Balance left after this payment
                val resultedAmount = currentBalance - transactionAmount

                // PaymentReceiptFragment reads these keys. A null agency name and a null payment
                // method become empty strings. A null RefillDtls makes all four refill entries
                // null.
                paymentFragment.arguments = bundleOf(
                    "INTENT_DATA_1" to activity.orderNo,
                    "INTENT_DATA_2" to activity.lpgConsumerNumber,
                    "INTENT_DATA_3" to activity.consumerName,
                    "INTENT_DATA_4" to activity.orderDate,
                    "INTENT_DATA_5" to (agencyName ?: ""),
                    "INTENT_DATA_6" to activity.dealerCode,
                    "INTENT_DATA_7" to amount,
                    "INTENT_DATA_8" to activity.transactionRef,
                    "INTENT_DATA_9" to data.RefillDtls?.refillOrderNum,
                    "INTENT_DATA_10" to data.RefillDtls?.refillOrderDate,
                    "TRANSACTION_STATUS" to data.RefillDtls?.refillOrderStatus,
                    "INTENT_DATA_12" to data.RefillDtls?.HPCTransactionId,
                    "PAYMENT_SOURCE" to activity.selectedPaymentOption.paymentMode?.value,
                    "COMING_FROM" to "LPG_PAYMENT",
                    "INTENT_DATA_14" to data.hpPayOrderId,
                    "TRANSACTION_ID" to data.HPPayTransactionId,
                    "HPPAY_BALANCE" to resultedAmount.toString(),
                    "Payment Method" to (data.paymentMethod ?: "")
                )

                // Other Result2 kinds fall through to the empty else and show nothing.
                BaseActivity.showFragment(
                    activity,
                    paymentFragment,
                    R.id.content_frame_payment_lpg
                )
            }
            else -> {}
        }
    }
}
