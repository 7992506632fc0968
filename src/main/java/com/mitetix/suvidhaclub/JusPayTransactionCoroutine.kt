/*
 * Fetches the validation details of one transaction and, if no answer comes within a fixed delay,
 * swaps the payment screen to a countdown timer. run() registers TransactionResponseHandler on the
 * fetch before suspending, so a response that arrives during the delay sets the shared BooleanRef
 * and run() then skips the timer. The handler sets the flag on a server error, resource error or
 * success, resets the payment views, and either shows an error dialog or opens the invoice.
 */
package com.mitetix.suvidhaclub

import android.view.View
import androidx.core.os.bundleOf
import com.mitetix.R
import com.mitetix.extensions.observeInActivity
import com.mitetix.fragments.TimerFragment
import com.mitetix.base.BaseActivity
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

class JusPayTransactionCoroutine(
    private val activity: SuvidhaClubPaymentActivity,
    private val transactionId: String,
    private val delayMillis: Long,
    private val resultFlag: Ref.BooleanRef
) {

    suspend fun run() {
        with(activity) {
            paymentsViewModel.fetchValidationDetails(transactionId)
                .observeInActivity(this, TransactionResponseHandler(this, resultFlag))

            // Suspends without blocking the thread; with delayMillis 5000, a success delivered at
            // 3000 ms sets the flag and no timer is shown.
            delay(delayMillis)
            dismissLoadingDialog()

            // No result arrived within the delay: show the countdown timer
            if (!resultFlag.element) {
                binding.secondIcon.visibility = View.VISIBLE
                binding.cardIcon.visibility = View.GONE
                binding.infoText.text = ""

                val fragment = TimerFragment()
                // When the countdown ends, TimerFinishHandler resets the views and shows the
                // timeout error.
                fragment.onFinishCallback = TimerFinishHandler(this)

                // The amount is sent as an empty string when subscriptionAmount is null.
                fragment.arguments = bundleOf(
                    "INTENT_DATA_1" to (subscriptionAmount ?: ""),
                    "WHICH_ACTIVITY" to "SuvidhaClubPaymentActivity"
                )

                BaseActivity.showFragmentWithDefaults(
                    activity,
                    fragment,
                    R.id.content_frame_suividha_timer,
                    TimerFragment::class.java.simpleName
                )
            }
        }
    }

    class TransactionResponseHandler(
        private val activity: SuvidhaClubPaymentActivity,
        private val resultFlag: Ref.BooleanRef
    ) : (Result2<Response<Data?>>) -> Unit {
        override fun invoke(it: Result2<Response<Data?>>) {
            with(activity) {
                dismissLoadingDialog()
                // Any other Result2 subtype leaves the flag false, so the timer can still appear.
                when (it) {
                    is Result2.ServerError -> {
                        resultFlag.element = true
                        SuvidhaClubPaymentActivity.resetPaymentViews(this)
                        showErrorDialog(it.message)
                    }

                    is Result2.ResourceError -> {
                        resultFlag.element = true
                        SuvidhaClubPaymentActivity.resetPaymentViews(this)
                        showErrorDialog(getString(it.resId))
                    }

                    is Result2.Success -> {
                        resultFlag.element = true
                        SuvidhaClubPaymentActivity.resetPaymentViews(this)
                        // The invoice opens only when the response is successful and htmlInvoice
                        // is non-null and non-empty; otherwise the views are reset and nothing
                        // further is shown.
                        it.data.let { it1 ->
                            it1?.data?.htmlInvoice?.let { htmlInvoice ->
                                if (it1.isSuccessful() && htmlInvoice.isNotEmpty()) {
                                    openPaymentStatus(htmlInvoice)
                                }
                            }
                        }
                    }

                    else -> {}
                }
            }
        }
    }
}
