/*
 * Handles the result of a payment call for LubesPaymentOptionsActivity, and always dismisses the
 * loading dialog first. On success with a non-empty list, it takes the first entry and fills
 * blanks with defaults. It adds the activity's balance, payment mode and payment type, builds
 * receipt arguments, and shows a PaymentReceiptFragment in content_frame_payment_lubes. Only then
 * does it dismiss the dialog it was given. Errors show an error dialog and leave that dialog open,
 * and null data or an empty list does nothing more.
 */
package com.mitetix.lubes

import android.app.Dialog
import androidx.core.os.bundleOf
import com.mitetix.R
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.Data
import com.mitetix.net.NetworkResult
import com.mitetix.net.response.Response
import com.mitetix.paymentreceipt.PaymentReceiptFragment
import com.mitetix.utility.showErrorDialog

internal class PaymentResponseHandler(
    private val activity: LubesPaymentOptionsActivity,
    private val dialog: Dialog
) : (Any) -> Unit {
    override fun invoke(result: Any) {
        // A result that is not a NetworkResult throws ClassCastException here.
        result as NetworkResult<*>
        activity.dismissLoadingDialog()
        when (result) {
            is NetworkResult.Success<*> -> {
                val data = result.data
                (data as Response<*>?)?.data?.let {
                    (it as List<*>).let {
                        // Only the first entry is read; any further entries are ignored.
                        if (it.isNotEmpty()) {
                            val model = it[0] as Data
                            var transactionId = model.transactionId
                            var transactionDate = model.transactionDate
                            var transactionType = "Purchase"
                            // The amount is passed on as text, with "0.00" used when it is null.
                            val transactionAmount = model.amount?.let { it1 ->
                                try {
                                    it1.toString()
                                } catch (e: NumberFormatException) {
                                    "0.00"
                                }
                            } ?: "0.00"
                            var paidPoint: String = model.paybackPointApplied?:""
                            // A missing or empty payback value is shown as "-".
                            if (paidPoint.isEmpty()) paidPoint = "-"
                            // The same text is sent under both TRANSACTION_AMOUNT and
                            // TRANSACTION_PRICE.
                            var transactionPrice = transactionAmount
                            val balanceString = activity.homeViewModel.getHpPayBalance()
                            // An empty balance gives 0.0, "12.5" gives 12.5, and text that is not
                            // a number, such as "abc", gives 0.0.
                            val balanceAmount = try {
                                if(balanceString.isEmpty()) 0.0 else balanceString.toDouble()
                            } catch (e: NumberFormatException) {
                                0.0
                            }
                            var product: String = model.productName?:""
                            // An empty product name falls back to the activity's paymentType, and
                            // to "" if that is null.
                            if (product.isEmpty()) {
                                product = activity.paymentType ?: ""
                            }
                            var merchantName = model.merchantName
                            var merchantAddress: String = model.merchantAddress?:""
                            var volume = model.volume?:""
                            if (volume.isEmpty()) {
                                volume = "-"
                            }
                            // This is null when the selected option has no payment mode.
                            val paymentSource= activity.selectedPaymentOption.paymentMode?.value
                            val paymentMethod=model.paymentMethod?:""
                            // The keys are plain strings, including "Payment Method" with a space,
                            // so any rename must match wherever these arguments are read. The
                            // status is always "Success" here.
                            val args = bundleOf(
                                "TRANSACTION_ID" to transactionId,
                                "ORDER_ID" to "",
                                "TRANSACTION_DATE" to transactionDate,
                                "TRANSACTION_TYPE" to transactionType,
                                "TRANSACTION_AMOUNT" to transactionPrice,
                                "PAYBACK_POINTS" to paidPoint,
                                "TRANSACTION_STATUS" to "Success",
                                "PAYMENT_SOURCE" to paymentSource,
                                "HPPAY_BALANCE" to balanceAmount,
                                "INTENT_DATA_1" to "",
                                "INTENT_DATA_2" to "",
                                "PRODUCT" to product,
                                "RECEIPT_TYPE" to "0",
                                "MERCHANT_NAME" to merchantName,
                                "MERCHANT_ADDRESS" to merchantAddress,
                                "TRANSACTION_PRICE" to transactionPrice,
                                "TRANSACTION_VOLUME" to volume,
                                "COMING_FROM" to "PAYMENT",
                                "Payment Method" to paymentMethod
                            )
                            val paymentReceiptFragment = PaymentReceiptFragment()
                            paymentReceiptFragment.arguments = args
                            activity.showFragment(
                                paymentReceiptFragment,
                                R.id.content_frame_payment_lubes
                            )
                            // The given dialog is dismissed only after the receipt fragment has
                            // been shown.
                            dialog.dismiss()
                        }
                    }
                }

            }
            is NetworkResult.ServerError -> {
                // Error results leave the given dialog open and only add an error dialog.
                showErrorDialog(activity,result.message)
            }
            is NetworkResult.ResourceError -> {
               showErrorDialog(activity,activity.getString(result.resId))
            }
            else -> {}

        }
    }
}
