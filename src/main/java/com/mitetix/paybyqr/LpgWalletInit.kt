/*
 * Sends payment details and an allocation id to the repository and posts the reply to the caller's
 * event holder.
 */
package com.mitetix.paybyqr

import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.LPGWalletResponse
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.PaymentModel
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.SingleLiveEvent

/**
 * Starts an LPG wallet payment for allocationId.
 */
internal suspend fun PaymentsViewModel.initPaymentForLpg(
    sourceRequest: SingleLiveEvent<Result2<Response<LPGWalletResponse>>>,
    paymentDetails: PaymentModel,
    allocationId: String
) {
    // asResult2 adapts the repository reply to the Result2 type that sourceRequest holds.
    sourceRequest.postValue(repository.doInitPaymentForLPG(paymentDetails, allocationId).asResult2())
}
