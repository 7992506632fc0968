/*
 * Sends the given status changes through the repository's save call and posts the Result2 to
 * resultLiveData. The list is held by reference, so any change made to it before execute runs is
 * included in the request.
 */
package com.mitetix.paymentmethods

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.getPaymentMetthod.Data
import com.mitetix.modelLiveData.regiserUser.model.savePaymentMethod.ValidateStatus
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

class PaymentMethodsSaveAction(
        private val resultLiveData: MutableLiveData<Result2<Response<List<Data>>>>,
        private val viewModel: PaymentMethodsViewModel,
        private val statusesArrayList: ArrayList<ValidateStatus>
) {
    suspend fun execute() {
        val result = viewModel.repository.doSavePaymentMethods(statusesArrayList)
        resultLiveData.postValue(result)
    }
}
