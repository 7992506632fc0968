/*
 * Sends one loyalty registration record to the repository on the IO dispatcher and posts the
 * registration response into the supplied LiveData.
 */
package com.mitetix.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import com.mitetix.model.LoyaltyRegistrationCustomerData
import com.mitetix.model.lubes.RegistrationDataResponse
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.mitetix.ui.repos.doGetCustomerRegisterLubes

class LPGCustomerRegisterLubesCoroutine(private val liveData: MutableLiveData<Result2<Response<RegistrationDataResponse>>>, private val viewModel: LPGViewModel, private val customerData: LoyaltyRegistrationCustomerData) {

    suspend fun execute(){
        // The customerData object is handed over as is. withContext suspends the caller until the
        // repository returns, and an exception from it escapes execute without posting anything.
        liveData.postValue(
            withContext(Dispatchers.IO) {
                viewModel.repository.doGetCustomerRegisterLubes(customerData)
            }
        )
    }
}
