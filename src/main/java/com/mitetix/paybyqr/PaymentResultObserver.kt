/*
 * Reacts to a network result holding a list of Data records. The loading dialog is dismissed
 * first, and server or resource errors pass their message to b0.y. A success with a non-empty list
 * becomes a PaymentReceiptFragment built from the first record and shown in content_frame_payment.
 * Other result types and empty successes do nothing more.
 */
package com.mitetix.paybyqr

import androidx.core.os.bundleOf
import com.mitetix.R
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.Data
import com.mitetix.net.NetworkResult
import com.mitetix.net.response.Response
import com.mitetix.paymentreceipt.PaymentReceiptFragment
import com.google.android.play.core.splitinstall.b0

class PaymentResultObserver(
    private val activity: PaymentOptionsActivity
) : (NetworkResult<Response<List<Data>>>) -> Unit {
    override fun invoke(resource: NetworkResult<Response<List<Data>>>) {
        // This runs ahead of the when, so every branch, including the silent else and the
        // empty-list case, closes the dialog.
        activity.dismissLoadingDialog()
        when(resource) {
            is NetworkResult.ServerError -> b0.y(activity, resource.message)
            is NetworkResult.ResourceError -> b0.y(activity, activity.getString(resource.resId))
            is NetworkResult.Success -> {
                val list = resource.data?.data
                if (!list.isNullOrEmpty()) {
                    // Only the first record is used for the receipt.
                    val trxDetails = list[0]
                    // Lube payments always show the activity's product name
                    val product = when {
                        activity.isLubesPayment || activity.isLateLubesPayment -> activity.productName ?: ""
                        // Lube flags take priority; otherwise the record's non-empty productName
                        // is used, and a null or empty one falls back to the activity's
                        // paymentTag.
                        trxDetails?.productName.isNullOrEmpty() == false -> trxDetails.productName
                        else -> activity.paymentTag
                    }
                    // Absent amount or rsp values become "0.00"; the amount string is reused for
                    // both the amount and the price keys.
                    val amount = trxDetails?.amount?.toString() ?: "0.00"
                    val balance = activity.homeViewModel.getWalletBalance()
                    val rsp = trxDetails?.rsp?.toString() ?: "0.00"
                    val receipt = PaymentReceiptFragment().apply {
                        // PAYMENT_SOURCE comes from the record's paymentMode, so no selected
                        // option is needed here. ORDER_ID and the INTENT_DATA keys are empty, and
                        // status is always "Success".
                        arguments = bundleOf(
                            Pair("TRANSACTION_ID", trxDetails?.transactionId),
                            Pair("ORDER_ID", ""),
                            Pair("TRANSACTION_DATE", trxDetails?.transactionDate),
                            Pair("TRANSACTION_TYPE", "Purchase"),
                            Pair("TRANSACTION_AMOUNT", amount),
                            Pair("PAYBACK_POINTS", trxDetails?.paybackPointApplied),
                            Pair("TRANSACTION_STATUS", "Success"),
                            Pair("PAYMENT_SOURCE", trxDetails?.paymentMode),
                            Pair("HPPAY_BALANCE", balance),
                            Pair("INTENT_DATA_1", ""),
                            Pair("INTENT_DATA_2", ""),
                            Pair("PRODUCT", product ?: ""),
                            Pair("RECEIPT_TYPE", "0"),
                            Pair("MERCHANT_NAME", trxDetails?.merchantName),
                            Pair("MERCHANT_ADDRESS", trxDetails?.merchantAddress ?: ""),
                            Pair("TRANSACTION_PRICE", amount),
                            Pair("TRANSACTION_VOLUME", trxDetails?.volume ?: ""),
                            Pair("COMING_FROM", "PAYMENT"),
                            Pair("RSP", rsp),
                            Pair("Payment Method", trxDetails?.paymentMethod ?: ""),
                        )
                    }
                    activity.showFragment(receipt, R.id.content_frame_payment)
                }
            }
            else -> {}
        }
    }
}
