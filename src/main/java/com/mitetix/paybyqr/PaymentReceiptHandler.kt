/*
 * Turns the outcome of a merchant QR payment into a receipt or an error. Errors close the loading
 * dialog and pass the server message or resource string to b0.y. On success only the first data
 * entry is read. Status 1 builds a PaymentReceiptFragment with a bundle of transaction details and
 * shows it in the payment content frame, and any other status shows a bank-failure dialog. A null
 * or empty data list does nothing beyond closing the loading dialog.
 */
package com.mitetix.paybyqr

import androidx.core.os.bundleOf
import com.mitetix.R
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.paymentreceipt.PaymentReceiptFragment
import com.mitetix.utility.showErrorDialog
import com.google.android.play.core.splitinstall.b0

@Suppress("USELESS_ELVIS")
internal class PaymentReceiptHandler(private val activity: PaymentOptionsActivity) : (Result2<Response<List<Data>>>) -> Unit {

    override fun invoke(result2: Result2<Response<List<Data>>>) {
        activity.dismissLoadingDialog()
        when (result2) {
            is Result2.ServerError -> {
                b0.y(activity, result2.message)
            }

            is Result2.ResourceError -> {
                b0.y(activity, activity.getString(result2.resId))
            }

            is Result2.Success -> {
                // Both checks are needed: data may be null, and indexing an empty list would
                // throw.
                if (result2.data?.data != null && result2.data.data.isNotEmpty()) {

                    val paymentStatus = (result2.data.data)[0].status
                    if (paymentStatus == 1) {

                        val data = (result2.data.data)[0]
                        var productName = data.productName
                        // For lubes payments the activity's product name always replaces the
                        // server's, or becomes empty when unset; otherwise the payment tag fills
                        // in only when the server name is null or empty.
                        if (activity.isLubesPayment || activity.isLateLubesPayment) {
                            productName = activity.productName ?: ""
                        } else if (productName == null || productName.isEmpty()) {
                            productName = activity.paymentTag
                        }

                        // A missing amount becomes "0.00", and the same string feeds both
                        // TRANSACTION_AMOUNT and TRANSACTION_PRICE.
                        val transactionPriceStr = if (data.amount != null) data.amount.toString() else "0.00"

                        val playerBalanceTxt = activity.homeViewModel.paybackBalance

                        val fragment = PaymentReceiptFragment().apply {
                            // Fixed values mark this as a successful purchase receipt coming from
                            // payment; a missing address, volume, RSP or payment method becomes an
                            // empty string or "0.00" instead of null.
                            arguments = bundleOf(
                                    "TRANSACTION_ID" to data.transactionId,
                                    "ORDER_ID" to "",
                                    "TRANSACTION_DATE" to data.transactionDate,
                                    "TRANSACTION_TYPE" to "Purchase",
                                    "TRANSACTION_AMOUNT" to transactionPriceStr,
                                    "PAYBACK_POINTS" to data.paybackPointApplied,
                                    "TRANSACTION_STATUS" to "Success",
                                    "PAYMENT_SOURCE" to this@PaymentReceiptHandler.activity.selectedPaymentOption.paymentMode?.value,
                                    "HPPAY_BALANCE" to playerBalanceTxt,
                                    "INTENT_DATA_1" to "",
                                    "INTENT_DATA_2" to "",
                                    "PRODUCT" to (productName ?: ""),
                                    "RECEIPT_TYPE" to "0",
                                    "MERCHANT_NAME" to data.merchantName,
                                    "MERCHANT_ADDRESS" to (data.merchantAddress ?: ""),
                                    "TRANSACTION_PRICE" to transactionPriceStr,
                                    "TRANSACTION_VOLUME" to (data.volume ?: ""),
                                    "COMING_FROM" to "PAYMENT",
                                    "RSP" to (if (data.rsp != null) data.rsp.toString() else "0.00"),
                                    "Payment Method" to (data.paymentMethod ?: "")
                            )
                        }
                        activity.showFragment(fragment, container = R.id.content_frame_payment)
                    } else {
                        activity.showErrorDialog(activity.getString(R.string.transaction_failed_by_bank))
                    }
                }
            }
            else -> {}
        }
    }
}
