/*
 * Fetches the JusPay status of one order through the repository and posts the result to the
 * caller's event holder.
 */
package com.mitetix.paybyqr

import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.SingleLiveEvent

internal suspend fun PaymentsViewModel.jusPayStatus(
    sourceRequest: SingleLiveEvent<Result2<Response<Data>>>,
    orderId:String

) {
    sourceRequest.postValue(repository.doJusPayStatusCall(orderId))
}
