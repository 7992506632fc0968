/*
 * Turns a payment response into a receipt screen. Errors of either kind show an error dialog. A
 * success whose list holds at least one entry builds a PaymentReceiptFragment from the first entry
 * and shows it in the lubes payment container; a null or empty list does nothing. The receipt
 * arguments mix fields of that entry, the activity's selected payment option and payment type, the
 * HP Pay balance and fixed values.
 */
package com.mitetix.lubes

import androidx.core.os.bundleOf
import com.mitetix.R
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.paymentreceipt.PaymentReceiptFragment
import com.mitetix.utility.showErrorDialog

class PaymentReceiptHandler(private val activity: LubesPaymentOptionsActivity) :
    (Result2<Response<List<Data>>?>) -> Unit {

    /**
     * The response inside Success may itself be null; the safe calls below then skip the receipt.
     */
    override fun invoke(res: Result2<Response<List<Data>>?>) {

        // Server errors show their own message, while resource errors resolve their string id
        // first. Any other result falls to else and does nothing.
        when (res) {
            is Result2.ServerError -> activity.showErrorDialog(res.message)

            is Result2.ResourceError -> activity.showErrorDialog(activity.getString(res.resId))

            is Result2.Success -> {
                when {
                    res.data?.data != null -> {
                        if (res.data?.data?.isNotEmpty() == true) {


                            // Only the first entry is used, and entries after it are ignored.
                            res.data?.data?.get(0)?.apply {

                                // Reads the balance from the home view model at the time the
                                // response arrives.
                                val balance: String = activity.homeViewModel.getHpPayBalance()

                                // Arguments are set inside apply, so the fragment carries them
                                // before it is shown.
                                val paymentReceiptFragment =
                                    PaymentReceiptFragment().apply {
                                        // ORDER_ID and the two INTENT_DATA keys are empty, and the
                                        // type is always "Purchase" and the status always
                                        // "Success", whatever the entry holds. Blank payback
                                        // points or volume show as "-". PAYMENT_SOURCE is null
                                        // when the selected option has no mode. PRODUCT falls back
                                        // to the activity's paymentType when the product name is
                                        // null or empty.
                                        arguments = bundleOf(
                                            Pair(
                                                "TRANSACTION_ID",
                                                transactionId
                                            ),
                                            Pair(
                                                "ORDER_ID", ""
                                            ),
                                            Pair(
                                                "TRANSACTION_DATE",
                                                transactionDate
                                            ),
                                            Pair(
                                                "TRANSACTION_TYPE",
                                                "Purchase"
                                            ),
                                            Pair(
                                                "TRANSACTION_AMOUNT",
                                                try {
                                                    // A null amount becomes "0.00"; otherwise the
                                                    // amount's own string form is used.
                                                    amount?.toString() ?: "0.00"
                                                } catch (e: NumberFormatException) {
                                                    "0.00"
                                                }
                                            ),
                                            Pair(
                                                "PAYBACK_POINTS",
                                                paybackPointApplied.orEmpty().ifEmpty { "-" }
                                            ),
                                            Pair(
                                                "TRANSACTION_STATUS",
                                                "Success"
                                            ),
                                            Pair(
                                                "PAYMENT_SOURCE",
                                                this@PaymentReceiptHandler.activity.selectedPaymentOption.paymentMode?.value
                                            ),
                                            Pair(
                                                "HPPAY_BALANCE",
                                                balance
                                            ),
                                            Pair(
                                                "INTENT_DATA_1",
                                                ""
                                            ),
                                            Pair(
                                                "INTENT_DATA_2",
                                                ""
                                            ),
                                            Pair(
                                                "PRODUCT",
                                                productName.orEmpty().ifEmpty { this@PaymentReceiptHandler.activity.paymentType }),
                                            Pair("RECEIPT_TYPE", "0"),
                                            Pair("MERCHANT_NAME", merchantName),
                                            Pair(
                                                "MERCHANT_ADDRESS",
                                                merchantAddress ?: ""),
                                            Pair(
                                                "TRANSACTION_PRICE",
                                                try {
                                                    // TRANSACTION_PRICE carries the same value as
                                                    // TRANSACTION_AMOUNT.
                                                    amount?.toString() ?: "0.00"
                                                } catch (e: NumberFormatException) {
                                                    "0.00"
                                                }
                                            ),
                                            Pair(
                                                "TRANSACTION_VOLUME",
                                                volume.orEmpty().ifEmpty { "-" }),
                                            Pair(
                                                "COMING_FROM",
                                                "PAYMENT"
                                            ),
                                            Pair(
                                                "Payment Method",
                                                paymentMethod ?: ""
                                            )
                                        )
                                    }
                                activity.showFragment(
                                    paymentReceiptFragment,
                                    R.id.content_frame_payment_lubes
                                )


                            }


                        }
                    }
                }
            }
            else -> {}
        }

    }

}
