/*
 * Turns the result of an Appu payment lookup into an error message or a receipt screen. On
 * success, the first item of the returned list fills a bundle of receipt arguments. The bundle
 * mixes that item's fields with state read from the activity: the selected payment option, the
 * merchant id and the balance from the home view model. A PaymentReceiptFragment is then shown in
 * the Appu content frame.
 */
package com.mitetix.paybyqr

import androidx.core.os.bundleOf
import com.mitetix.R
import com.mitetix.base.BaseActivity
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.paymentreceipt.PaymentReceiptFragment
import com.google.android.play.core.splitinstall.b0

class AppuReceiptHandler(
    private val activity: PaymentOptionsAppuActivity
) : (Result2<Response<List<Data?>?>>) -> Unit {
    override fun invoke(response: Result2<Response<List<Data?>?>>) {
        // The dialog is dismissed before branching, so it closes for every result type, including
        // the ones the when ignores.
        activity.dismissLoadingDialog()

        when (response) {
            is Result2.ServerError -> {
                b0.y(activity, response.message)
            }

            is Result2.ResourceError -> {
                b0.y(activity, activity.getString(response.resId))
            }

            is Result2.Success -> {
                // Only the first entry is used. A null body, a null or empty list, or a null first
                // entry shows nothing and raises no error.
                response.data?.data?.takeIf { it.isNotEmpty() }?.get(0)?.let { data ->
                    val productText = data.productName
                    // A null amount becomes "0.00", and the same text is sent as both
                    // TRANSACTION_AMOUNT and TRANSACTION_PRICE.
                    val amountText = data.amount?.toString() ?: "0.00"
                    val balance = activity.homeViewModel.getHpPayBalance()

                    val fragment = PaymentReceiptFragment()
                    // The fields that use orEmpty().ifEmpty turn both null and "" into "-". For
                    // example, a null orderId is sent as "-".
                    fragment.arguments = bundleOf(
                        "TRANSACTION_ID" to data.transactionId,
                        "ORDER_ID" to data.orderId.orEmpty().ifEmpty { "-" },
                        "TRANSACTION_DATE" to data.transactionDate,
                        "TRANSACTION_TYPE" to "Purchase",
                        "TRANSACTION_AMOUNT" to amountText,
                        "PAYBACK_POINTS" to data.paybackPointApplied.orEmpty().ifEmpty { "-" },
                        "TRANSACTION_STATUS" to "Success",
                        "PAYMENT_SOURCE" to (data.paymentMode.orEmpty().ifEmpty { activity.selectedPaymentOption?.paymentMode?.value }),
                        "HPPAY_BALANCE" to balance,
                        "INTENT_DATA_1" to (data.mobileNumber ?: "").toString(),
                        "INTENT_DATA_2" to "",
                        "PRODUCT" to activity.merchantId,
                        "RECEIPT_TYPE" to "0",
                        "MERCHANT_NAME" to data.merchantName,
                        "MERCHANT_ADDRESS" to (data.merchantAddress ?: ""),
                        "TRANSACTION_PRICE" to amountText,
                        "TRANSACTION_VOLUME" to data.volume.orEmpty().ifEmpty { "-" },
                        "COMING_FROM" to "APPU_PAYMENT",
                        "Payment Method" to (data.paymentMethod ?: "")
                    )

                    BaseActivity.showFragment(
                        activity = activity,
                        fragment = fragment,
                        containerId = R.id.content_frame_payment_appu
                    )
                }
            }

            else -> {}
        }
    }
}
