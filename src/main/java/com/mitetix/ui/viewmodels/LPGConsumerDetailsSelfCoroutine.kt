/*
 * Looks up consumer details for one mobile number through the repository on the IO dispatcher and
 * posts the result to the supplied LiveData.
 */
package com.mitetix.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.mitetix.ui.repos.doGetConsumerDetailsByMobileNoForSelf

class LPGConsumerDetailsSelfCoroutine(
    private val liveData: MutableLiveData<Result2<Response<com.mitetix.modelLiveData.regiserUser.model.getlpgconsumerDetails.Data>>>,
    private val viewModel: LPGViewModel,
    private val mobileNo: String
) {

    suspend fun execute() {
        // The mobile number is fixed when the object is built and passed through unchanged, so
        // calling execute again repeats the same lookup.
        liveData.postValue(withContext(Dispatchers.IO) {
            viewModel.repository.doGetConsumerDetailsByMobileNoForSelf(mobileNo)
        })
    }

}
