package com.mitetix.chargegrid

import androidx.lifecycle.MutableLiveData
import com.mitetix.chargegrid.connector.model.CompletePaymentData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

suspend fun ChargeGridViewModel.completePaymentCoroutine(
    completePaymentResult: MutableLiveData<Result2<Response<CompletePaymentData>>>,
    paymentId: String,
    chargingCost: String,
    checkinTime: String,
    checkOutTime: String,
    device_ID: String,
    evse_ID: String,
    orderId: String,
    randomCharging: String,
    totalPrice: String,
    connectorType: String
) {
    // The arguments are passed through unchanged and in the same order.
    val list: Result2<Response<CompletePaymentData>> =
        repository.doGenerateChargeGridCompletePayment(
            paymentId,
            chargingCost,
            checkinTime,
            checkOutTime,
            device_ID,
            evse_ID,
            orderId,
            randomCharging,
            totalPrice,
            connectorType
        )
    // postValue can be called off the main thread. Observers get whatever result the repository
    // returned, failures included, and rapid posts may coalesce to the latest.
    completePaymentResult.postValue(list)
}
