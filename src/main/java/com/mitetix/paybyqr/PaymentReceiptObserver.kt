/*
 * Handles a network result that carries a list of Data records. It always hides the loading dialog
 * first, shows an error dialog for server or resource errors, and on success builds a
 * PaymentReceiptFragment from the first record and shows it in content_frame_payment. The receipt
 * takes its product from the activity's lube flags or from the record, its balance from
 * homeViewModel and its payment source from the activity's selected option. Other result types,
 * and a success whose body or list is null or empty, change nothing beyond the dismissed dialog.
 */
package com.mitetix.paybyqr

import androidx.core.os.bundleOf
import com.mitetix.R
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.Data
import com.mitetix.net.NetworkResult
import com.mitetix.net.response.Response
import com.mitetix.paymentreceipt.PaymentReceiptFragment
import com.mitetix.utility.showErrorDialog

class PaymentReceiptObserver(
    private val activity: PaymentOptionsActivity
) : (NetworkResult<Response<List<Data>>>) -> Unit {
    override fun invoke(resource: NetworkResult<Response<List<Data>>>) {
        // Dismissing before the when makes the dialog close on every branch, including those that
        // show nothing.
        activity.dismissLoadingDialog()
        when(resource) {
            is NetworkResult.ServerError -> showErrorDialog(activity, resource.message)
            is NetworkResult.ResourceError -> showErrorDialog(activity, activity.getString(resource.resId))
            is NetworkResult.Success -> {
                val list = resource.data?.data
                if (!list.isNullOrEmpty()) {
                    // Only list[0] feeds the receipt; any further records are ignored.
                    val trxDetails = list[0]
                    // Lube payments always show the activity's product name
                    val product = when {
                        activity.isLubesPayment || activity.isLateLubesPayment -> activity.productName ?: ""
                        // This branch is reached only when neither lube flag is set: a non-empty
                        // record productName wins, otherwise paymentTag is used, so a productName
                        // of "" falls through to paymentTag.
                        trxDetails?.productName.isNullOrEmpty() == false -> trxDetails.productName
                        else -> activity.paymentTag
                    }
                    // A missing amount or rsp becomes "0.00", so the receipt always gets a string;
                    // the same amount string fills both TRANSACTION_AMOUNT and TRANSACTION_PRICE.
                    val amount = trxDetails?.amount?.toString() ?: "0.00"
                    val balance = activity.homeViewModel.getWalletBalance()
                    // selectedPaymentOption must be non-null when a success arrives; the source
                    // shown is the option's payment mode value, not one taken from the record.
                    val source = activity.selectedPaymentOption!!.paymentMode?.value
                    val rsp = trxDetails?.rsp?.toString() ?: "0.00"
                    val receipt = PaymentReceiptFragment().apply {
                        // ORDER_ID and both INTENT_DATA entries are always empty, while type and
                        // status are fixed strings. Some null record fields go through as null,
                        // and others fall back to an empty string, per key as written.
                        arguments = bundleOf(
                            Pair("TRANSACTION_ID", trxDetails?.transactionId),
                            Pair("ORDER_ID", ""),
                            Pair("TRANSACTION_DATE", trxDetails?.transactionDate),
                            Pair("TRANSACTION_TYPE", "Purchase"),
                            Pair("TRANSACTION_AMOUNT", amount),
                            Pair("PAYBACK_POINTS", trxDetails?.paybackPointApplied),
                            Pair("TRANSACTION_STATUS", "Success"),
                            Pair("PAYMENT_SOURCE", source),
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
