/*
 * Fetches consumer registration data for a user ID on the IO dispatcher and posts it to a LiveData
 * of the same Data type the mobile-number lookup uses. Because invoke runs execute, callers can
 * launch an instance directly.
 */
package com.mitetix.login.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import androidx.lifecycle.MutableLiveData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.mitetix.login.repository.doGetConsumerDataRegistration

class MainConsumerDataRegistration(
    private val resultLiveData: MutableLiveData<Result2<Response<com.mitetix.modelLiveData.regiserUser.model.getConsumerDataFrmMob.Data>>>,
    private val viewModel: MainViewModel,
    private val userId: String,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    /**
     * execute suspends until the repository returns. Any exception from that call propagates out
     * of execute to the launching scope, and nothing is posted.
     */
    suspend fun execute() {
        resultLiveData.postValue(
            withContext(Dispatchers.IO){
                viewModel.repository.doGetConsumerDataRegistration(userId)
            })
    }


    // START: the launch block the callers start (completion is the unused continuation slot)
    override suspend fun invoke(scope: CoroutineScope) = execute()
}
