/*
 * Looks up consumer data for a mobile number through MainViewModel's repository and publishes the
 * single Data response, not a list, to a LiveData. Because invoke runs execute, an instance can be
 * used as a launch block.
 */
package com.mitetix.login.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import androidx.lifecycle.MutableLiveData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.mitetix.login.repository.doGetConsumerDataByMobileNumberRegistration

class MainConsumerDataByMobileNumber(
    private val resultLiveData: MutableLiveData<Result2<Response<com.mitetix.modelLiveData.regiserUser.model.getConsumerDataFrmMob.Data>>>,
    private val viewModel: MainViewModel,
    private val mobileNumber :String,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    suspend fun execute() {
        resultLiveData.postValue(
            withContext(Dispatchers.IO){
                // The call runs inside withContext(Dispatchers.IO), so its work stays off the
                // caller's thread. The suspended caller resumes with the return value, which is
                // then posted.
                viewModel.repository.doGetConsumerDataByMobileNumberRegistration(mobileNumber)
            })
    }


    // START: the launch block the callers start (completion is the unused continuation slot)
    override suspend fun invoke(scope: CoroutineScope) = execute()
}
