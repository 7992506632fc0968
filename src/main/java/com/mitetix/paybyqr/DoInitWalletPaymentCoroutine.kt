/*
 * Runs the repository's doInitPaymentForWalletFromSuvidha with the given PaymentModel on
 * Dispatchers.IO, then posts the result to resultLiveData.
 */
package com.mitetix.paybyqr

import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.Data
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.PaymentModel
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun doInitWalletPaymentCoroutine(
    resultLiveData: SingleLiveEvent<Result2<Response<com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.LPGWalletResponse>>>,
    viewModel: PaymentsViewModel,
    paymentModel: PaymentModel,
    paymentRef: String
) {
    // withContext suspends until the repository call returns, so posting always happens after that
    // call finishes.
    val result = withContext(Dispatchers.IO) {
        viewModel.repository.doInitPaymentForWalletFromSuvidha(paymentModel)
    }
    resultLiveData.postValue(result)
}
