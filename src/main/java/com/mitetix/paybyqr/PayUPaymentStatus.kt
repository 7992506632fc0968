/*
 * Looks up a PayU transaction's status for a given transactionFor through the repository and posts
 * the list result to an event holder.
 */
package com.mitetix.paybyqr

import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.SingleLiveEvent

internal suspend fun PaymentsViewModel.payUPaymentStatus(
    sourceRequest: SingleLiveEvent<Result2<Response<List<Data>>>>,
    transactionId: String,
    transactionFor:String
) {
    sourceRequest.postValue(repository.doPaymentPayUPaymentStatus(transactionId,transactionFor))
}
