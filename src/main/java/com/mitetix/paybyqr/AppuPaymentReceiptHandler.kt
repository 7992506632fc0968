/*
 * Turns the result of a merchant QR payment call into a receipt screen. Server and resource errors
 * go to an error dialog. A success builds a PaymentReceiptFragment from three things: the first
 * Data item of the response, the text typed in the activity's nameInput field and a computed
 * balance. It then shows that fragment in content_frame_payment_appu. Everything is read from the
 * activity passed in, and the handler keeps no state of its own.
 */
package com.mitetix.paybyqr

import androidx.core.os.bundleOf
import com.mitetix.R
import com.mitetix.base.BaseActivity
import com.mitetix.constants.enums.PaymentMethodLabel
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.paymentreceipt.PaymentReceiptFragment
import com.mitetix.utility.showErrorDialog

/**
 * Handles a successful payment result: navigates to the PaymentReceiptFragment,
 * populating all receipt fields from the first [Data] item of the response and the entered amount.
 */
class AppuPaymentReceiptHandler(
    private val activity: PaymentOptionsAppuActivity
) : (Result2<*>?) -> Unit {

    override fun invoke(result: Result2<*>?) {
        // The loading dialog is dismissed first for every result, including null and unmatched
        // ones that fall to the empty else branch.
        activity.dismissLoadingDialog()
        when (result) {
            is Result2.ServerError -> activity.showErrorDialog(result.message)
            is Result2.ResourceError -> activity.showErrorDialog(
                activity.getString(result.resId)
            )

            is Result2.Success -> {
                // A null response, null data or an empty list returns without showing anything,
                // while data that is not a List, or a first item that is not Data, throws on the
                // cast.
                val response = result.data as Response<*>?
                val list = (response?.data as List<*>?) ?: return
                if (list.isEmpty()) return

                val addData = list[0] as Data
                val amountTo = activity.binding.nameInput.text.toString()
                val availableBalance = activity.homeViewModel.walletBalance()

                // Blank or unparsable text becomes 0.0 instead of throwing, for both the wallet
                // balance and the entered amount; "abc" gives 0.0 and "150.5" gives 150.5.
                val balance = try {
                    availableBalance.takeIf { it.isNotEmpty() }?.toDouble() ?: 0.0
                } catch (e: NumberFormatException) {
                    0.0
                }

                val price = try {
                    amountTo.takeIf { it.isNotEmpty() }?.toDouble() ?: 0.0
                } catch (e: NumberFormatException) {
                    0.0
                }

                // Outside PAYBACK mode the shown balance is the wallet balance minus the entered
                // amount, e.g. 500.0 - 150.5 = 349.5; in PAYBACK mode the wallet balance is read
                // again with nothing subtracted.
                val balance2 = if (activity.selectedPaymentOption?.paymentMode == PaymentMethodLabel.PAYBACK) {
                    val paybackBalance = activity.homeViewModel.walletBalance()
                    try {
                        paybackBalance.takeIf { it.isNotEmpty() }?.toDouble() ?: 0.0
                    } catch (e: NumberFormatException) {
                        0.0
                    }
                } else balance - price

                PaymentReceiptFragment().apply {
                    // A missing order id, payback points or volume shows as "-", and a missing
                    // merchant address as an empty string; the entered text is passed as both the
                    // amount and the price.
                    arguments = bundleOf(
                        "TRANSACTION_ID" to addData.transactionId,
                        "ORDER_ID" to (addData.orderId ?: "").ifEmpty { "-" },
                        "TRANSACTION_DATE" to addData.transactionDate,
                        "TRANSACTION_TYPE" to "Purchase",
                        "TRANSACTION_AMOUNT" to amountTo,
                        "PAYBACK_POINTS" to (addData.paybackPointApplied ?: "").ifEmpty { "-" },
                        "TRANSACTION_STATUS" to "Success",
                        "PAYMENT_SOURCE" to (addData.paymentMode ?: "").ifEmpty {
                            // When the response has no payment mode, the selected option's label
                            // is used instead, which is null if no option is selected.
                            this@AppuPaymentReceiptHandler.activity.selectedPaymentOption?.paymentMode?.value
                        },
                        "HPPAY_BALANCE" to balance2.toString(),
                        "INTENT_DATA_1" to (addData.mobileNumber ?: "").toString(),
                        "INTENT_DATA_2" to "",
                        "PRODUCT" to this@AppuPaymentReceiptHandler.activity.merchantId,
                        "RECEIPT_TYPE" to "0",
                        "MERCHANT_NAME" to addData.merchantName,
                        "MERCHANT_ADDRESS" to (addData.merchantAddress ?: ""),
                        "TRANSACTION_PRICE" to amountTo,
                        "TRANSACTION_VOLUME" to (addData.volume ?: "").ifEmpty { "-" },
                        "COMING_FROM" to "APPU_PAYMENT",
                        "Payment Method" to (addData.paymentMethod ?: "")
                    )
                }.also {
                    BaseActivity.showFragment(
                        activity,
                        it,
                        R.id.content_frame_payment_appu
                    )
                }
            }

            else -> {}
        }
    }
}
