/*
 * Handles the result of a wallet payment request for the home activity. The loading dialog is
 * always dismissed. Server and resource errors are shown and spoken. On success, a receipt
 * fragment is built from the first returned record plus the payment model, and then displayed.
 * Other result types only dismiss the dialog. The observer is a plain function type, so it can be
 * passed wherever a (Result2<*>) -> Unit callback is expected.
 */
package com.mitetix.dashboard

import android.speech.tts.TextToSpeech
import androidx.core.os.bundleOf
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.Data
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.PaymentModel
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.base.BaseActivity
import com.mitetix.paymentreceipt.PaymentReceiptFragment
import com.mitetix.utility.showErrorDialog

class PaymentReceiptObserver(
    private val activity: HomePageActivity,
    private val paymentModel: PaymentModel
) : (Result2<*>) -> Unit {
    override fun invoke(result: Result2<*>) {
        // Dismissed before the branch so the dialog closes even when the result is ignored.
        activity.dismissLoadingDialog()
        when (result) {
            is Result2.ServerError -> {
                activity.showErrorDialog(result.message)
                activity.textToSpeech.speak(result.message, TextToSpeech.QUEUE_FLUSH, null, null)
            }
            is Result2.ResourceError -> {
                // Resource errors carry a string ID, resolved here so the same text is shown and
                // spoken.
                val errorString = activity.getString(result.resId)
                activity.showErrorDialog(errorString)
                activity.textToSpeech.speak(errorString, TextToSpeech.QUEUE_FLUSH, null, "")
            }
            is Result2.Success<*> -> {
                @Suppress("UNCHECKED_CAST")
                val type = (result.data as? Response<List<Data>>)?.data
                if (type != null && type.isNotEmpty()) {
                    // Only the first record is used; any others are ignored.
                    val value = type[0]
                    val merchantName = value.productName
                    
                    val totalAmount = paymentModel.amount
                    val customerTypeValue = activity.homeViewModel.customerTypeValue
                    // Blank or non-numeric values fall back to 0.0 instead of throwing.
                    val converteClientAmount = try {
                        if (customerTypeValue.isNotEmpty()) customerTypeValue.toDouble() else 0.0
                    } catch (e: NumberFormatException) {
                        0.0
                    }
                    val clientAmount = try {
                        if (!totalAmount.isNullOrEmpty()) totalAmount.toDouble() else 0.0
                    } catch (e: NumberFormatException) {
                        0.0
                    }
                    // The stored customer value minus the paid amount: "500" and "120" give 380.0,
                    // sent as "380.0".
                    val payBackPointsBalance = converteClientAmount - clientAmount

                    val nextPage = PaymentReceiptFragment()
                        // ORDER_ID and the intent data keys are sent empty, and the transaction
                        // amount and price both carry the raw amount string.
                        nextPage.arguments = bundleOf(
                            "TRANSACTION_ID" to value.transactionId,
                            "ORDER_ID" to "",
                            "TRANSACTION_DATE" to value.transactionDate,
                            "TRANSACTION_TYPE" to "Purchase",
                            "TRANSACTION_AMOUNT" to totalAmount,
                            "PAYBACK_POINTS" to value.paybackPointApplied,
                            "TRANSACTION_STATUS" to "Success",
                            "PAYMENT_SOURCE" to value.paymentMode,
                            "HPPAY_BALANCE" to payBackPointsBalance.toString(),
                            "INTENT_DATA_1" to "",
                            "INTENT_DATA_2" to "",
                            "PRODUCT" to merchantName.orEmpty(),
                            "RECEIPT_TYPE" to "0",
                            "MERCHANT_NAME" to value.merchantName,
                            "MERCHANT_ADDRESS" to value.merchantAddress.orEmpty(),
                            "TRANSACTION_PRICE" to totalAmount,
                            "TRANSACTION_VOLUME" to value.volume.orEmpty(),
                            "COMING_FROM" to "PAYMENT",
                            "RSP" to (value.rsp?.let {
                                // A null rsp becomes "0.00".
                                try {
                                    it.toString()
                                } catch (e: NumberFormatException) {
                                    "0.00"
                                }
                            } ?: "0.00"),
                        "Payment Method" to value.paymentMethod.orEmpty()
                        )
                        activity.textToSpeech.speak("Payment from Wallet is done Successfully", TextToSpeech.QUEUE_FLUSH, null, "")
                    // Reached only when at least one record came back.
                    BaseActivity.showFragment(activity, nextPage)
                }
            }
            else -> {}
        }
    }
}
