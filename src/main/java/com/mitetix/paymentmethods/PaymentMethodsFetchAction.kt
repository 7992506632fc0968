/*
 * Runs the repository's payment-method fetch inside a coroutine and posts the resulting Result2 to
 * resultLiveData.
 */
package com.mitetix.paymentmethods

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.getPaymentMetthod.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

class PaymentMethodsFetchAction(
        val resultLiveData: MutableLiveData<Result2<Response<ArrayList<Data>>>>,
        val viewModel: PaymentMethodsViewModel
) {
    suspend fun execute() {
        val result = viewModel.repository.doPaymentMethodsCall()
        resultLiveData.postValue(result)
    }
}
