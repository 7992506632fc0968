/*
 * Handles the order-status result after a PayU payment: it always hides the loading dialog first,
 * then either shows an error or inspects the first status record. A completed status builds a
 * PaymentReceiptFragment from that record plus activity state (the lubes flags, payment tag,
 * selected option and wallet balance) and shows it in the payment content frame. A bank-declined
 * status and every other status each show their own error dialog.
 */
package com.mitetix.paybyqr

import androidx.core.os.bundleOf
import com.mitetix.R
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.paymentreceipt.PaymentReceiptFragment
import com.mitetix.utility.showErrorDialog

class PayuOrderStatusReceiptHandler(
    private val activity: PaymentOptionsActivity,
) : (Result2<*>) -> Unit {
    override fun invoke(result: Result2<*>) {
        with(activity) {
            dismissLoadingDialog()
            if(result is Result2.ServerError){
                // An empty server message is replaced by the generic try-again text.
                showErrorDialog(this, result.message.toString().ifEmpty {
                    getString(R.string.something_went_wrong_try_again)
                })
            }else if(result is Result2.ResourceError){
                showErrorDialog(this, getString(result.resId))
            }else if(result is Result2.Success){
                // This is an unchecked generic cast; a null or empty list shows nothing, and only
                // the first record is read.
                val response = result.data as Response<List<Data>>?
                response?.data?.let { list ->
                    if (list.isNotEmpty()) {
                        val data = list[0]
                        // 16007: order completed, show the receipt
                        if (data.orderStatus ?: "" == "16007") {
                            // For lubes payments the activity's own product name is used;
                            // otherwise the record's name is used, falling back to paymentTag when
                            // it is null or empty.
                            val productName = if(isLubesPayment || isLateLubesPayment)
                                this.productName ?: "" else if (data.productName
                                    .isNullOrEmpty()
                            ) {
                                paymentTag
                            } else {
                                data.productName
                            }
                            // A missing amount or rsp defaults to the text 0.00; d1 fills both
                            // TRANSACTION_AMOUNT and TRANSACTION_PRICE.
                            val d1 = data.amount?.toString() ?: "0.00"
                            val t1 = data.rsp?.toString() ?: "0.00"

                            // The !! on selectedPaymentOption throws if no option is selected when
                            // the receipt is built.
                            showFragment(
                                PaymentReceiptFragment().apply {
                                    arguments = bundleOf(
                                        "TRANSACTION_ID" to data.transactionId,
                                        "ORDER_ID" to "",
                                        "TRANSACTION_DATE" to data.transactionDate,
                                        "TRANSACTION_TYPE" to "Purchase",
                                        "TRANSACTION_AMOUNT" to d1,
                                        "PAYBACK_POINTS" to data.payback_Point_Applied,
                                        "TRANSACTION_STATUS" to "Success",
                                        "PAYMENT_SOURCE" to selectedPaymentOption!!.paymentMode?.value,
                                        "HPPAY_BALANCE" to homeViewModel.walletBalance,
                                        "INTENT_DATA_1" to "",
                                        "INTENT_DATA_2" to "",
                                        "PRODUCT" to (productName ?: ""),
                                        "RECEIPT_TYPE" to "0",
                                        "MERCHANT_NAME" to data.merchantName,
                                        "MERCHANT_ADDRESS" to (data.merchantAddress ?: ""),
                                        "TRANSACTION_PRICE" to d1,
                                        "TRANSACTION_VOLUME" to (data.volume ?: ""),
                                        "COMING_FROM" to "PAYMENT",
                                        "RSP" to t1,
                                        "Payment Method" to data.paymentMethod.orEmpty()
                                    )
                                },
                                R.id.content_frame_payment
                            )
                        // 16006: declined by the bank
                        } else if (data.orderStatus ?: "" == "16006") {
                            showErrorDialog(
                                this,
                                getString(R.string.transaction_failed_by_bank)
                            )
                        } else {
                            // Any status other than the two codes, including a null status, is
                            // treated as pending.
                            showErrorDialog(
                                this,
                                getString(R.string.transaction_pending_from_banking)
                            )
                        }
                    }
                }

            }
        }
    }

}
