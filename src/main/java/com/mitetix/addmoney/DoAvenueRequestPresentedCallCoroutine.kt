/*
 * Runs the repository's request-presented call and hands its result to the given live event.
 */
package com.mitetix.addmoney

import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.SingleLiveEvent

suspend fun doAvenueRequestPresentedCallCoroutine(
    resultLiveData: SingleLiveEvent<Result2<Response<List<Data>>>>,
    viewModel: AddMoneyViewModel,
    requestData: String,
    merchantId: String
) {

    // The repository call switches to the IO dispatcher itself
    val result = viewModel.repository.doAvenueRequestPresentedCall(requestData, merchantId)

    // postValue can be called off the main thread and delivers on it; the generic cast is
    // unchecked at runtime.
    resultLiveData.postValue(result as Result2<Response<List<Data>>>)
}
