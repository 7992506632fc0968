/*
 * Starts observing the JusPay validation details for one order, then waits a fixed delay and shows
 * a countdown timer if no result has been handled by then. The observer and the post-delay check
 * share the hasFailed reference: any server error, resource error or success result sets it to
 * true, which stops the timer from appearing. A successful, valid response instead opens a payment
 * receipt built from the activity's booking fields. invoke must run inside a coroutine because of
 * delay, and the observer keeps running after it returns.
 */
package com.mitetix.hpGas.payment

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import com.mitetix.R
import com.mitetix.base.BaseActivity
import com.mitetix.dashboard.HomePageActivity
import com.mitetix.extensions.observeInActivity
import com.mitetix.fragments.TimerFragment
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.paymentreceipt.PaymentReceiptFragment
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

// Requests the JusPay transaction details and, if no result arrives within the delay, shows the timer.
class JusPayTransactionCoroutine(
    private val activity: HPGasBookingActivity,
    private val orderId: String,
    private val delayMillis: Long,
    private val hasFailed: Ref.BooleanRef
) {
        /**
         * Registers the observer first and only then suspends, so a result that arrives during the
         * delay can still set the flag before it is checked.
         */
        suspend operator fun invoke() {
            val context = activity
            context.observeInActivity(activity.paymentsViewModel.fetchValidationDetails(orderId)) { result ->
                    context.dismissLoadingDialog()
                    when (result) {
                        is Result2.ServerError -> {
                            // Any error marks the flag so the timer is skipped, and refreshes the
                            // wallet before the message is shown.
                            hasFailed.element = true
                            context.walletUpdate()
                            showErrorDialog(context, result.message)
                        }

                        is Result2.ResourceError -> {
                            hasFailed.element = true
                            context.walletUpdate()
                            showErrorDialog(context, context.getString(result.resId))
                        }

                        is Result2.Success -> {
                            // A success also sets the flag and refreshes the wallet even when the
                            // response itself reports failure, in which case no receipt is shown.
                            hasFailed.element = true
                            context.walletUpdate()
                            (result.data as Response<Data>?)?.let { validationDetailsResponse ->

                                if (validationDetailsResponse.isSuccessful()) {
                                    val statusDataItem =
                                        validationDetailsResponse.data ?: return@observeInActivity
                                    val displayAmount = context.binding!!.amountInput.text.toString()
                                    val balanceText = context.homeViewModel.getHpPayBalance()
                                    // Blank or non-numeric text falls back to 0.0 instead of
                                    // throwing, for both the balance and the entered amount.
                                    val balance = try {
                                        if (balanceText.isNotEmpty()) balanceText.toDouble() else 0.0
                                    } catch (e: NumberFormatException) {
                                        0.0
                                    }
                                    val amount = try {
                                        if (displayAmount.isNotEmpty()) displayAmount.toDouble() else 0.0
                                    } catch (e: NumberFormatException) {
                                        0.0
                                    }
                                    // Balance shown on the receipt after the payment: for example,
                                    // balance "500.50" and amount "120" give 380.5, passed on as
                                    // the string "380.5".
                                    val resultAmount = balance - amount
                                    val newInstance = PaymentReceiptFragment()
                                    // The receipt reads these keys; nullable refill and
                                    // transaction fields are passed as they are, while agency name
                                    // and payment method default to an empty string.
                                    newInstance.arguments = bundleOf(
                                        "INTENT_DATA_1" to context.orderNo,
                                        "INTENT_DATA_2" to context.lpgConsumerNumber,
                                        "INTENT_DATA_3" to context.consumerName,
                                        "INTENT_DATA_4" to context.orderDate,
                                        "INTENT_DATA_5" to (context.agencyName ?: ""),
                                        "INTENT_DATA_6" to context.dealerCode,
                                        "INTENT_DATA_7" to displayAmount,
                                        "INTENT_DATA_8" to context.transactionRef,
                                        "INTENT_DATA_9" to statusDataItem.RefillDtls?.refillOrderNum,
                                        "INTENT_DATA_10" to statusDataItem.RefillDtls?.refillOrderDate,
                                        "TRANSACTION_STATUS" to statusDataItem.RefillDtls?.refillOrderStatus,
                                        "INTENT_DATA_12" to statusDataItem.RefillDtls?.HPCTransactionId,
                                        "PAYMENT_SOURCE" to statusDataItem.paymentMode,
                                        "COMING_FROM" to "LPG_PAYMENT",
                                        "INTENT_DATA_14" to statusDataItem.hpPayOrderId,
                                        "TRANSACTION_ID" to statusDataItem.HPPayTransactionId,
                                        "HPPAY_BALANCE" to resultAmount.toString(),
                                        "Payment Method" to (statusDataItem.paymentMethod ?: "")
                                    )
                                    // Places the receipt in the LPG payment content frame.
                                    BaseActivity.showFragment(
                                        context,
                                        newInstance,
                                        R.id.content_frame_payment_lpg
                                    )
                                }
                            }
                        }

                        else -> {
                        }
                    }
                }
            // Waits for a result; delay is cancellable, so if the surrounding coroutine is
            // cancelled the timer check never runs.
            delay(delayMillis)
            context.dismissLoadingDialog()
            // Still false means no result reached the observer within delayMillis.
            if (!hasFailed.element) {
                // Swaps the booking details for the timer container and clears the footer text.
                context.binding?.timerContainer?.visibility = View.VISIBLE
                context.binding?.layoutBookingDetails?.visibility = View.GONE
                context.binding?.footerText?.text = ""
                val timerFragment = TimerFragment()
                // When the countdown ends, the wallet is refreshed and an error dialog is shown,
                // its message chosen by whether paymentSource equals LpgBookingFragment's class
                // name; confirming opens HomePageActivity, and finishAffinity closes this task's
                // activities.
                timerFragment.onFinishCallback = {
                    context.walletUpdate()
                    showErrorDialogWithCallback(
                        context,
                        if (context.paymentSource == LpgBookingFragment::class.java.name) context.getString(
                            R.string.error_juspay_timer_finish_sale_message
                        ) else context.getString(
                            R.string.error_juspay_timer_finish_lpg_message
                        )
                    ) {
                        context.startActivity(
                            Intent(
                                context,
                                HomePageActivity::class.java
                            )
                        )
                        context.finishAffinity()
                    }
                }
                // The timer receives the entered amount text and a fixed source label.
                timerFragment.arguments = bundleOf(
                    "INTENT_DATA_1" to context.binding?.amountInput?.text.toString(),
                    "WHICH_ACTIVITY" to "PaymentOptionsActivity"
                )
                // Tagged with TimerFragment's simple class name in the LPG timer frame.
                BaseActivity.showFragmentWithDefaults(
                    context,
                    timerFragment,
                    R.id.content_frame_lpg_timer,
                    (TimerFragment::class.java.simpleName)

                )
            }
        }
}
