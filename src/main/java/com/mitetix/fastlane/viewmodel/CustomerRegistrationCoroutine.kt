/*
 * Runs the repository's customer registration for a customer number in the caller's coroutine and
 * posts its Result2 to the given LiveData, which delivers it on the main thread.
 */
package com.mitetix.fastlane.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.fastlane.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

suspend fun FastlaneViewModel.customerRegistrationCoroutine(
    resultLiveData: MutableLiveData<Result2<Response<List<Data>>>>,
    customerNo: String
) {
    repository.run {
        resultLiveData.postValue(
            doFastlaneCustomerRegistration(customerNo)
        )
    }
}
