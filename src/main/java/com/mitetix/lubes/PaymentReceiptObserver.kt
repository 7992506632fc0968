/*
 * Turns the merchant QR payment result into a receipt screen for LubesPaymentOptionsActivity. Only
 * the first entry of the response is read, and its status decides between the receipt and a bank
 * failure dialog. The receipt fields come partly from that entry and partly from the activity: the
 * lubes flags, product name, payment type, selected payment option and customer type value. The
 * finished PaymentReceiptFragment is shown in the lubes payment content frame.
 */
package com.mitetix.lubes

import androidx.core.os.bundleOf
import com.mitetix.R
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.paymentreceipt.PaymentReceiptFragment
import com.mitetix.utility.showErrorDialog

// Result2 observer for the merchant QR payment. On Success with status 1 it
// takes data[0], works out the product and amount, and shows a
// PaymentReceiptFragment with all receipt fields in its arguments. A failed
// status, ServerError or ResourceError shows an error dialog.
class PaymentReceiptObserver(private val activity: LubesPaymentOptionsActivity) : (Result2<*>) -> Unit {
    override fun invoke(result: Result2<*>) {
        val a = activity
        // The dialog is closed first for every result, including the kinds that fall to the empty
        // else branch.
        a.dismissLoadingDialog()
        when (result) {
            is Result2.ServerError -> {
                showErrorDialog(a, result.message)
            }
            is Result2.ResourceError -> {
                showErrorDialog(a, a.getString(result.resId))
            }
            is Result2.Success -> {
                val resp = result.data as Response<List<Data>>?
                val data = resp?.data
                // A null or empty data list shows neither a receipt nor an error.
                if (!data.isNullOrEmpty()) {
                    val remoteKeyData = data[0]

                    if (remoteKeyData.status==1) {
                        // Lubes and late lubes payments always use the activity's productName, or
                        // an empty string. Other payments use the server's product name unless it
                        // is null or empty, in which case the activity's paymentType is used.
                        val txnType = if (a.isPaymentForLubes || a.isLatePaymentForLubes) a.productName ?: "" else if (remoteKeyData.productName.isNullOrEmpty()) a.paymentType else remoteKeyData.productName

                        // A null amount becomes "0.00"; otherwise the amount's own text is used
                        // for both TRANSACTION_AMOUNT and TRANSACTION_PRICE.
                        val amount = try { remoteKeyData.amount?.toString() ?: "0.00" } catch (e: NumberFormatException) { "0.00" }
                        // Parsed as a double and sent as its text for HPPAY_BALANCE, which the
                        // receipt reads as a string; a non-numeric value is sent as "0.0".
                        val intentData2 = a.homeViewModel.customerTypeValue

                        val fragment = PaymentReceiptFragment()

                        // ORDER_ID, both INTENT_DATA keys, TRANSACTION_TYPE, TRANSACTION_STATUS,
                        // RECEIPT_TYPE and COMING_FROM are fixed values. PAYBACK_POINTS and
                        // TRANSACTION_VOLUME show "-" when the server sends nothing.
                        // PAYMENT_SOURCE needs a selected payment option, or the !! throws.
                        fragment.arguments = bundleOf(
                            "TRANSACTION_ID" to remoteKeyData.transactionId,
                            "ORDER_ID" to "",
                            "TRANSACTION_DATE" to remoteKeyData.transactionDate,
                            "TRANSACTION_TYPE" to "Purchase",
                            "TRANSACTION_AMOUNT" to amount,
                            "PAYBACK_POINTS" to (if (remoteKeyData.paybackPointApplied.isNullOrEmpty()) "-" else remoteKeyData.paybackPointApplied),
                            "TRANSACTION_STATUS" to "Success",
                            "PAYMENT_SOURCE" to a.selectedPaymentOption!!.paymentMode?.value,
                            "HPPAY_BALANCE" to (intentData2.toDoubleOrNull() ?: 0.0).toString(),
                            "INTENT_DATA_1" to "",
                            "INTENT_DATA_2" to "",
                            "PRODUCT" to txnType,
                            "RECEIPT_TYPE" to "0",
                            "MERCHANT_NAME" to remoteKeyData.merchantName,
                            "MERCHANT_ADDRESS" to (remoteKeyData.merchantAddress ?: ""),
                            "TRANSACTION_PRICE" to amount,
                            "TRANSACTION_VOLUME" to (if (remoteKeyData.volume.isNullOrEmpty()) "-" else remoteKeyData.volume ?: "-"),
                            "COMING_FROM" to "PAYMENT",
                            "Payment Method" to (remoteKeyData.paymentMethod ?: ""),
                        )


                        // The receipt replaces whatever is in the lubes payment content frame.
                        a.showFragment(
                            fragment,
                            R.id.content_frame_payment_lubes
                        )
                    } else {

                        // Any status other than 1 ends here without a receipt.
                        showErrorDialog(a,a.getString(R.string.transaction_failed_by_bank))
                    }


                }
            }
            else -> {}
        }
    }
}
