package com.mitetix.paybyqr

import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.SingleLiveEvent

/**
 * Posts whatever Result2 the repository returns, errors included; postValue lets this run off the
 * main thread.
 */
suspend fun paytmStatusCoroutine(
    paytmStatusLiveData: SingleLiveEvent<Result2<Response<List<Data>>>>,
    paymentsViewModel: PaymentsViewModel,
    orderId: String,
    expiryDate: String,
    panNumber: String,
    mobileNumber: String
) {
    paymentsViewModel.repository.doPaytmPaymentStatusCall(orderId, expiryDate, panNumber, mobileNumber).also {
        paytmStatusLiveData.postValue(it)
    }
}
