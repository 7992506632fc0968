/*
 * Handles the result of a payment made from PaymentOptionsAppuActivity as a plain callback
 * function. The loading dialog is dismissed for every result. Server and resource errors pass a
 * message to b0.y. On success it builds a PaymentReceiptFragment from the first returned Data
 * record and shows it in content_frame_payment_appu. Any other Result2 case is ignored.
 */
package com.mitetix.paybyqr

import android.os.Bundle
import com.mitetix.R
import com.mitetix.base.BaseActivity
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.paymentreceipt.PaymentReceiptFragment
import com.google.android.play.core.splitinstall.b0

class AppuPaymentResultHandler(
    private val activity: PaymentOptionsAppuActivity
) : (Result2<Response<List<Data>>>) -> Unit {

    override fun invoke(result: Result2<Response<List<Data>>>) {
        activity.apply {
            dismissLoadingDialog()
            when (result) {
                is Result2.ServerError -> {
                    // A null or empty server message falls back to the generic retry string.
                    val errMsg = result.message.orEmpty().ifEmpty { getString(R.string.something_went_wrong_try_again) }
                    b0.y(this, errMsg)
                }
                is Result2.ResourceError -> {
                    b0.y(this, getString(result.resId))
                }
                is Result2.Success -> {
                    // A null or empty list shows nothing; only the first record is used.
                    result.data?.data?.takeIf { it.isNotEmpty() }?.let { dataList ->
                        val data = dataList[0]
                        // The text of the selected bank spinner item becomes the product name when
                        // the response has none.
                        val defaultProductName = binding!!.bankSpinner.selectedItem?.toString().orEmpty()

                        // A null amount, or an exception while converting it, gives "0.00". The
                        // same value fills both TRANSACTION_AMOUNT and TRANSACTION_PRICE.
                        val transactionAmount = runCatching { data.amount?.toString() ?: "0.00" }.getOrDefault("0.00")
                        PaymentReceiptFragment().apply {
                            arguments = Bundle().apply {
                                putString("TRANSACTION_ID", data.transactionId)
                                putString("ORDER_ID", data.orderId.orEmpty().ifEmpty { "-" })
                                putString("TRANSACTION_DATE", data.transactionDate)
                                putString("TRANSACTION_TYPE", "Purchase")
                                putString("TRANSACTION_AMOUNT", transactionAmount)
                                putString("PAYBACK_POINTS", data.paybackPointApplied.orEmpty().ifEmpty { "-" })
                                putString("TRANSACTION_STATUS", "Success")
                                // The qualified this@AppuPaymentResultHandler is needed because
                                // inside the fragment's apply block a bare activity would resolve
                                // to the Fragment's own activity property. When the response's
                                // payment mode is null or empty, the activity's selected option
                                // mode is used, which may itself be null.
                                putString("PAYMENT_SOURCE", if(data.paymentMode.isNullOrEmpty()) this@AppuPaymentResultHandler.activity.selectedPaymentOption?.paymentMode?.value else data.paymentMode)
                                putString("HPPAY_BALANCE", this@AppuPaymentResultHandler.activity.getHomeViewModel().getWalletBalance())
                                putString("INTENT_DATA_1", (data.mobileNumber ?: "").toString())
                                putString("INTENT_DATA_2", "")
                                putString("PRODUCT", data.productName.orEmpty().ifEmpty { defaultProductName })
                                putString("RECEIPT_TYPE", "0")
                                putString("MERCHANT_NAME", data.merchantName)
                                putString("MERCHANT_ADDRESS", data.merchantAddress.orEmpty())
                                putString("TRANSACTION_PRICE", transactionAmount)
                                putString("TRANSACTION_VOLUME", data.volume.orEmpty().ifEmpty { "-" })
                                putString("COMING_FROM", "APPU_PAYMENT")
                                putString("Payment Method", data.paymentMethod ?: "")
                            }
                            // Here this is the receipt fragment, shown only after its arguments
                            // are set.
                            BaseActivity.showFragment(this@AppuPaymentResultHandler.activity, this, R.id.content_frame_payment_appu)
                        }
                    }
                }
                else -> {}
            }
        }
    }
}
