/*
 * Asks the repository for a PayU transaction's status tied to an allocation id and posts a single
 * Data result to an event holder.
 */
package com.mitetix.paybyqr

import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.SingleLiveEvent

internal suspend fun PaymentsViewModel.payUPaymentStatusForLpg(
    sourceRequest: SingleLiveEvent<Result2<Response<Data>>>,
    transactionId: String,
    allocationId: String
) {
    sourceRequest.postValue(repository.doPaymentPayUPaymentStatusForLpg(transactionId,allocationId))
}
