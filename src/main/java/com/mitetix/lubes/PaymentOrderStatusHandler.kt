/*
 * Reads the payment order status reply on LubesPaymentOptionsActivity, hides the loading dialog,
 * and then either opens a PaymentReceiptFragment or shows an error dialog. Only the first record
 * of a successful reply is inspected, and its orderStatus picks the outcome.
 */
package com.mitetix.lubes

import androidx.core.os.bundleOf
import com.mitetix.R
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.Data
import com.mitetix.net.Result
import com.mitetix.net.response.Response
import com.mitetix.paymentreceipt.PaymentReceiptFragment
import com.mitetix.utility.showErrorDialog

class PaymentOrderStatusHandler(private val activity: LubesPaymentOptionsActivity) :
    (Result<Response<*>>) -> Unit {
    override fun invoke(result: Result<Response<*>>) {
        val a = activity
        a.dismissLoadingDialog()
        // A ServerError with empty message text falls back to the generic try-again string; result
        // types not listed here are ignored.
        when (result) {
            is Result.ServerError ->
                showErrorDialog(
                    a,
                    result.message.toString().takeIf { it.isNotEmpty() }
                        ?: a.getString(R.string.something_went_wrong_try_again)
                )
            is Result.ResourceError ->
                showErrorDialog(a, a.getString(result.resId))
            is Result.Success ->
                if (result.data?.data != null) {
                    val list = result.data.data as List<Data>
                    // A null payload or an empty list shows nothing more, leaving the user on the
                    // current screen with the loading dialog gone.
                    if (list.isNotEmpty()) {
                        // Later records in the list are never looked at, even when the first one
                        // is not completed.
                        val track = list[0]
                        // 16007: completed, 16006: failed by bank, anything else is still pending
                        if (track.orderStatus == "16007") {
                            // The receipt is placed in content_frame_payment_lubes, replacing
                            // whatever that container held.
                            a.showFragment(
                                PaymentReceiptFragment().apply {
                                    // Missing fields get fixed fallbacks: a null amount fills both
                                    // TRANSACTION_AMOUNT and TRANSACTION_PRICE with "0.00", and an
                                    // empty or null volume or payback value becomes "-". An empty
                                    // productName falls back to the activity's paymentType.
                                    arguments = bundleOf(
                                        "TRANSACTION_ID" to track.transactionId,
                                        "ORDER_ID" to "",
                                        "TRANSACTION_DATE" to track.transactionDate,
                                        "TRANSACTION_TYPE" to "Purchase",
                                        "TRANSACTION_AMOUNT" to (track.amount?.toString() ?: "0.00"),
                                        "PAYBACK_POINTS" to (track.paybackPointApplied?.takeIf { it.isNotEmpty() } ?: "-"),
                                        "TRANSACTION_STATUS" to "Success",
                                        "PAYMENT_SOURCE" to a.selectedPaymentOption?.paymentMode?.value,
                                        "HPPAY_BALANCE" to a.homeViewModel.getCustomerTypeValue(),
                                        "INTENT_DATA_1" to "",
                                        "INTENT_DATA_2" to "",
                                        "PRODUCT" to (track.productName?.takeIf { it.isNotEmpty() } ?: a.paymentType),
                                        "RECEIPT_TYPE" to "0",
                                        "MERCHANT_NAME" to track.merchantName,
                                        "MERCHANT_ADDRESS" to (track.merchantAddress ?: ""),
                                        "TRANSACTION_PRICE" to (track.amount?.toString() ?: "0.00"),
                                        "TRANSACTION_VOLUME" to (track.volume?.takeIf { it.isNotEmpty() } ?: "-"),
                                        "COMING_FROM" to "PAYMENT",
                                        "Payment Method" to (track.paymentMethod ?: "")
                                    )
                                },
                                containerId = R.id.content_frame_payment_lubes
                            )
                        } else if (track.orderStatus == "16006") {
                            showErrorDialog(a, a.getString(R.string.transaction_failed_by_bank))
                        } else {
                            showErrorDialog(a, a.getString(R.string.transaction_pending_from_banking))
                        }
                    }
                }
            else -> {}
        }
    }
}
