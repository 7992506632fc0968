package com.mitetix.paybyqr

import com.mitetix.modelLiveData.regiserUser.model.generateOTPRedeemPoint.Data
import com.mitetix.net.NetworkResult
import com.mitetix.net.response.Response
import com.mitetix.utility.SingleLiveEvent

suspend fun sendPaybackOtp(
    resultLiveData: SingleLiveEvent<NetworkResult<Response<List<Data>>>>,
    model: PaymentsViewModel
) {
    // Suspends until the repository returns, then posts whatever NetworkResult it gives, error
    // states included.
    val data = model.repository.doPaybackSendOtp()
    resultLiveData.postValue(data)
}
