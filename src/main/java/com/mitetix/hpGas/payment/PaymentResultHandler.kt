/*
 * Handles the result of the payment request. The loading dialog is dismissed first. Errors and
 * bank-declined payments show a dialog, and a confirmed payment opens the receipt screen. On
 * confirmation, details held on the booking activity, the typed amount and the refill and
 * transaction data from the response are packed into the arguments of a new
 * PaymentReceiptFragment, which is shown in the payment content frame. TRANSACTION_ID,
 * PAYMENT_SOURCE and TRANSACTION_STATUS are the argument keys ReceiptShareHandler reads back for
 * its notification.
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

class PaymentResultHandler(
    private val activity: HPGasBookingActivity
): (Result2<Response<Data?>>) -> Unit {
    override fun invoke(p1: Result2<Response<Data?>>) {
        // Dismissal runs for every outcome, including the ignored ones, before the when is
        // evaluated.
        activity.dismissLoadingDialog().apply {
            // Result kinds other than the three below, such as NetworkError, do nothing beyond
            // closing the loading dialog.
            when (p1) {
                is Result2.ServerError -> showErrorDialog(activity, p1.message)
                is Result2.ResourceError -> showErrorDialog(
                    activity,
                    activity.getString(p1.resId)
                )

                is Result2.Success -> {
                    // A success whose data is null shows nothing.
                    p1.data.data?.let {
                        // Only status 1 counts as paid. Any other value, for example 0 or 2, shows
                        // the bank-failure message.
                        if (it.status != 1) {
                            showErrorDialog(
                                activity,
                                activity.getString(R.string.transaction_failed_by_bank)
                            )
                        } else {
                            // The amount comes from the input field as it reads now, not from the
                            // response.
                            val amount = activity.binding?.amountInput?.text.toString()
                            val receiptFragment = PaymentReceiptFragment()
                            // Keys must match what the receipt fragment reads. agencyName and
                            // paymentMethod fall back to "", other values may be null.
                            receiptFragment.arguments = bundleOf(
                                "INTENT_DATA_1" to activity.orderNo,
                                "INTENT_DATA_2" to activity.lpgConsumerNumber,
                                "INTENT_DATA_3" to activity.consumerName,
                                "INTENT_DATA_4" to activity.orderDate,
                                "INTENT_DATA_5" to (activity.agencyName ?: ""),
                                "INTENT_DATA_6" to activity.dealerCode,
                                "INTENT_DATA_7" to amount,
                                "INTENT_DATA_8" to activity.transactionRef,
                                "INTENT_DATA_9" to it.RefillDtls?.refillOrderNum,
                                "INTENT_DATA_10" to it.RefillDtls?.refillOrderDate,
                                "TRANSACTION_STATUS" to it.RefillDtls?.refillOrderStatus,
                                "INTENT_DATA_12" to it.RefillDtls?.HPCTransactionId,
                                "PAYMENT_SOURCE" to activity.selectedPaymentOption.paymentMode?.value,
                                "COMING_FROM" to "LPG_PAYMENT",
                                "INTENT_DATA_14" to it.hpPayOrderId,
                                "TRANSACTION_ID" to it.HPPayTransactionId,
                                "Payment Method" to (it.paymentMethod ?: "")
                            )

                            BaseActivity.showFragment(
                                activity,
                                receiptFragment,
                                R.id.content_frame_payment_lpg
                            )
                        }
                    }
                }

                else -> {}
            }
        }
    }
}
