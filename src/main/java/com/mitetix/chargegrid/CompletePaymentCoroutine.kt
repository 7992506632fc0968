/*
 * A suspending view model extension that forwards the payment completion details to the repository
 * and publishes its Result2 through the given LiveData.
 */
package com.mitetix.chargegrid

import androidx.lifecycle.MutableLiveData
import com.mitetix.chargegrid.connector.model.CompletePaymentData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

suspend fun ChargeGridViewModel.completePaymentCoroutine(
    completePaymentResult: MutableLiveData<Result2<Response<CompletePaymentData>>>,
    orderId: String,
    amount: String,
    connectionType: String,
    startTime: String,
    stopTime: String,
    transactionDate: String,
    stationId: String,
    gst: String,
    billedAmount: String,
    chargeBoxId: String
) {
    val list: Result2<Response<CompletePaymentData>> =
        repository.doGenerateChargeGridCompletePayment(
            orderId,
            amount,
            connectionType,
            startTime,
            stopTime,
            transactionDate,
            stationId,
            gst,
            billedAmount,
            chargeBoxId
        )
    // postValue works from any thread, but observers see only the latest value if several posts
    // arrive before the main thread runs.
    completePaymentResult.postValue(list)
}
