/*
 * Sends payment details to the repository's Suvidha start call and posts the reply, adapted by
 * asResult2, to an event holder typed as a plain map.
 */
package com.mitetix.paybyqr

import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.PaymentModel
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.SingleLiveEvent

internal suspend fun PaymentsViewModel.initPaymentForSuvidha(
sourceRequest: SingleLiveEvent<Result2<Response<@JvmSuppressWildcards Map<String,Any>>>>,
paymentDetails: PaymentModel
) {
sourceRequest.postValue(repository.doInitPaymentForSuvidha(paymentDetails).asResult2())
}
