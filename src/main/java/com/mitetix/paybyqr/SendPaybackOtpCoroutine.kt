package com.mitetix.paybyqr

import com.mitetix.modelLiveData.regiserUser.model.generateOTPRedeemPoint.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.SingleLiveEvent

suspend fun sendPaybackOtp(
    resultLiveData: SingleLiveEvent<Result2<Response<List<Data>>>>,
    model: PaymentsViewModel
) {
    // Suspends until the repository returns, then posts whatever Result2 it gives, error
    // states included.
    val data = model.repository.doPaybackSendOtp()
    resultLiveData.postValue(data)
}
