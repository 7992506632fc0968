/*
 * Waits delayMillis, then asks the payments view model for the aborted-payment result of
 * transactionId under the stored mobile number. Once any non-Loading result arrives, it sets the
 * shared flag and hides the loading dialog that startPaymentPolling showed. As a suspend function
 * it must run in a coroutine, which startPaymentPolling launches.
 */
package com.mitetix.suvidhaclub

import com.mitetix.constants.AppConstants
import com.mitetix.extensions.observeInActivity
import com.mitetix.net.Result2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

suspend fun PaymentPollingCoroutine(
    activity: SuvidhaClubPaymentActivity,
    transactionId: String,
    delayMillis: Long,
    isPollingCompleted: Ref.BooleanRef
) {
    delay(delayMillis)
    observeInActivity(
        activity,
        activity.paymentsViewModel.fetchPaymentAbortedResult(
            AppConstants.mobileNumber,
            transactionId
        )
    ) { response ->
        if (response !is Result2.Loading) {
            isPollingCompleted.element = true
            activity.dismissLoadingDialog()
        }
    }
}
