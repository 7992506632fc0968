/*
 * Fetches a biometric-authentication result for one login ID on the IO dispatcher and hands it to
 * a LiveData. An instance is itself a suspending block over CoroutineScope, so callers can pass it
 * to launch, and invoke then runs execute.
 */
package com.mitetix.login.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import androidx.lifecycle.MutableLiveData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.mitetix.login.repository.bioMetricAuthentication

class LoginMPinBioMetricAuthentication(
    private val resultLiveData: MutableLiveData<Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.validateMpin.Data>>>>,
    private val viewModel: MpinValidationViewModel,
    private val loginId : String,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    suspend fun execute() {
        // postValue runs only after withContext returns. If the repository call throws, nothing is
        // posted and the LiveData keeps its previous value.
        resultLiveData.postValue(
            withContext(Dispatchers.IO){
                viewModel.repository.bioMetricAuthentication(loginId)
            })
    }

    // START: the launch block the callers start (completion is the unused continuation slot)
    override suspend fun invoke(scope: CoroutineScope) = execute()
}
