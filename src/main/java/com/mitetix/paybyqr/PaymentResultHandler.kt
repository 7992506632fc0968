/*
 * Observer for a payment result. On success it reads the first transaction in the response and
 * builds a receipt argument bundle, using placeholder defaults for missing values. It shows a
 * PaymentReceiptFragment in the activity's appu content frame, then dismisses the held dialog.
 * Error results pass a message to b0.y, either resolved from a resource id or taken from the
 * server.
 */
package com.mitetix.paybyqr

import android.app.Dialog
import com.mitetix.R
import com.mitetix.base.BaseActivity
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.paymentreceipt.PaymentReceiptFragment
import androidx.core.os.bundleOf
import com.google.android.play.core.splitinstall.b0

// Opens the payment receipt for the first returned transaction, or shows the error message.
class PaymentResultHandler(
    private val activity: PaymentOptionsAppuActivity,
    private val dialog: Dialog
) : (Result2<*>) -> Unit {

    override fun invoke(p1: Result2<*>) {
        // The loading dialog is closed up front so it goes away on every result kind, including
        // errors.
        activity.dismissLoadingDialog()
        when(p1) {
            is Result2.Success<*> -> {
                activity.dismissLoadingDialog()
                // The cast checks only that the payload is a Response; element types are not
                // verified at runtime.
                val response = p1.data as Response<List<Data>?>?
                val data = response?.data
                // With a null or empty list nothing is shown and the dialog stays open.
                if(!data.isNullOrEmpty()){
                    val itemData = data[0]
                    // A null amount falls back to "0.00"; the same value feeds both
                    // TRANSACTION_AMOUNT and TRANSACTION_PRICE.
                    val amount = try {
                        itemData.amount?.toString() ?: "0.00"
                    } catch (e: NumberFormatException) {
                        "0.00"
                    }

                    val balance = activity.homeViewModel.getWalletBalance()
                    val transId = itemData.transactionId
                    // A missing order id or payback-points value becomes empty here and is shown
                    // as "-" in the bundle.
                    val orderId = itemData.orderId?:""
                    val paybackPointsUsed = itemData.paybackPointApplied?: ""
                    val transDate = itemData.transactionDate
                    // PAYMENT_SOURCE prefers the transaction's own payment mode and uses the
                    // activity's selected payment option when that mode is null or empty.
                    BaseActivity.showFragment(activity, PaymentReceiptFragment().apply {
                        arguments = bundleOf(
                           "TRANSACTION_ID" to transId,
                           "ORDER_ID" to orderId.ifEmpty { "-" },
                           "TRANSACTION_DATE" to transDate,
                           "TRANSACTION_TYPE" to "Purchase",
                           "TRANSACTION_AMOUNT" to amount,
                           "PAYBACK_POINTS" to paybackPointsUsed.ifEmpty { "-" },
                           "TRANSACTION_STATUS" to "Success",
                           "PAYMENT_SOURCE" to (itemData.paymentMode ?: "").ifEmpty { this@PaymentResultHandler.activity.selectedPaymentOption?.paymentMode?.value },
                           "HPPAY_BALANCE" to balance,
                           "INTENT_DATA_1" to (itemData.mobileNumber ?: "").toString(),
                           "INTENT_DATA_2" to "",
                           "PRODUCT" to this@PaymentResultHandler.activity.merchantId,
                           "RECEIPT_TYPE" to "0",
                           "MERCHANT_NAME" to itemData.merchantName,
                           "MERCHANT_ADDRESS" to (itemData.merchantAddress ?: ""),
                           "TRANSACTION_PRICE" to amount,
                           "TRANSACTION_VOLUME" to (itemData.volume ?: "").ifEmpty { "-" },
                           "COMING_FROM" to "APPU_PAYMENT",
                           "Payment Method" to (itemData.paymentMethod ?: "")
                        )
                    }, R.id.content_frame_payment_appu)
                    // Dismissed only after the receipt is shown, so error paths leave the dialog
                    // open.
                    dialog.dismiss()
                }

            }

            is Result2.ResourceError -> b0.y(activity, activity.getString(p1.resId))
            is Result2.ServerError -> b0.y(activity, p1.message)
        }
    }

}
