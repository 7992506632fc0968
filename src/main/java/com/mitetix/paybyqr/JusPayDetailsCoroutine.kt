/*
 * Starts the validation-details request for one order through observeInActivity, whose callback
 * turns a server error, resource error or success result into an error dialog or a receipt screen.
 * The coroutine then suspends for timerPeriod milliseconds and checks a local flag that the
 * callback sets. If no such result has arrived by then, it swaps the header controls and shows a
 * TimerFragment whose finish callback is TimerFinishCallback. The flag is the only state the two
 * paths share, and it is read once, straight after the delay. A result that arrives later does not
 * stop the timer from being shown here.
 */
package com.mitetix.paybyqr

import android.view.View
import androidx.core.os.bundleOf
import com.mitetix.R
import com.mitetix.extensions.observeInActivity
import com.mitetix.fragments.TimerFragment
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.paymentreceipt.PaymentReceiptFragment
import com.mitetix.utility.showErrorDialog
import kotlinx.coroutines.delay

/**
 * Must run inside a coroutine because of delay; timerPeriod sets how long a result has to arrive
 * before the timer screen appears.
 */
suspend fun doJusPayTransactionDetails(
    activity: PaymentOptionsActivity,
    orderId: String,
    timerPeriod: Long
) {
    // The observer lambda captures and changes this flag. Result types that fall into the else
    // branch leave it false, so they still lead to the timer.
    var paymentCompleted = false  // Set once a result has arrived
    observeInActivity(activity, activity.paymentsViewModel.fetchValidationDetails(orderId)) {
        activity.dismissLoadingDialog()
        // Handle different result types to indicate payment completion
        when (it) {
            is Result2.ServerError -> {
                paymentCompleted = true
                activity.resetToQrView()  // Reset UI on completion (error or success)
                showErrorDialog(activity, it.message)
            }
            is Result2.ResourceError -> {
                paymentCompleted = true
                activity.resetToQrView()  // Reset UI on completion (error or success)
                showErrorDialog(activity, activity.getString(it.resId))
            }
            is Result2.Success -> {
                paymentCompleted = true
                activity.resetToQrView()  // Reset UI on completion (error or success)
                // A success whose response is null, unsuccessful or has no data still counts as
                // completed and resets the view, but shows no receipt.
                val response = it.data as Response<Data>?
                val data = response?.data
                if (response != null && data != null && response.isSuccessful) {
                    // Lubes payments use the activity's product name, or an empty string if it is
                    // null. Other payments prefer the server's name and fall back to paymentTag,
                    // so a server productName of "" yields paymentTag.
                    val productName = if (activity.isLubesPayment || activity.isLateLubesPayment) {
                        activity.productName ?: ""
                    } else {
                        if (data.productName.isNullOrEmpty()) activity.paymentTag else data.productName
                    }
                    // A null amount becomes "0.00", and this same string fills both
                    // TRANSACTION_AMOUNT and TRANSACTION_PRICE.
                    val amount = data.amount?.toString() ?: "0.00"
                    val balance = activity.homeViewModel.customerTypeValue

                    val receiptFragment = PaymentReceiptFragment().apply {
                        arguments = bundleOf(
                            "TRANSACTION_ID" to data.transactionId,
                            "ORDER_ID" to "",
                            "TRANSACTION_DATE" to data.transactionDate,
                            "TRANSACTION_TYPE" to "Purchase",
                            "TRANSACTION_AMOUNT" to amount,
                            "PAYBACK_POINTS" to data.paybackPointApplied,
                            "TRANSACTION_STATUS" to "Success",
                            "PAYMENT_SOURCE" to data.paymentMode,
                            "HPPAY_BALANCE" to balance,
                            "INTENT_DATA_1" to "",
                            "INTENT_DATA_2" to "",
                            "PRODUCT" to (productName
                                ?: ""),
                            "RECEIPT_TYPE" to "0",
                            "MERCHANT_NAME" to data.merchantName,
                            "MERCHANT_ADDRESS" to (data.merchantAddress ?: ""),
                            "TRANSACTION_PRICE" to amount,
                            "TRANSACTION_VOLUME" to (data.volume ?: ""),
                            "COMING_FROM" to "PAYMENT",
                            "RSP" to (data.rsp?.toString() ?: "0.00"),
                            "Payment Method" to (data.paymentMethod ?: "")
                        )
                    }
                    activity.showFragment(
                        receiptFragment,
                        R.id.content_frame_payment
                    )
                }
            }
            else -> {}
        }
    }

    delay(timerPeriod) // Wait once

    // After the delay, stop loading and show the timer if payment has not completed
    activity.dismissLoadingDialog()

    if (!paymentCompleted) {
        // Show backButton and timer
        activity.binding.backButton.visibility = View.VISIBLE
        activity.binding.clearButton.visibility = View.GONE
        activity.binding.titleText.text = ""

        val timerFragment = TimerFragment()
        timerFragment.onFinishCallback = TimerFinishCallback(activity)

        // The timer receives the raw text of the amount field and the name of the calling
        // activity.
        val args = arrayOf(
            "INTENT_DATA_1" to activity.binding.amountInput.text.toString(),
            "WHICH_ACTIVITY" to "PaymentOptionsActivity",
        )

        timerFragment.arguments = bundleOf(*args)

        activity.showFragmentWithDefaults(
            timerFragment,
            R.id.content_frame_payment_timer,
            TimerFragment::class.java.simpleName
        )
    }
}
