/*
 * Validates a login ID and MPIN pair through the repository on the IO dispatcher and posts the
 * outcome to a LiveData watched by the caller. Because invoke runs execute, the instance also
 * works as a launch block.
 */
package com.mitetix.login.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import androidx.lifecycle.MutableLiveData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.mitetix.login.repository.doValidateMPinCall

class LoginMPinValidateMpin(
    private val resultLiveData: MutableLiveData<Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.validateMpin.Data>>>>,
    private val viewModel: MpinValidationViewModel,
    private val loginId : String,
    private val mpin :String,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    suspend fun execute() {
        // postValue works from whatever thread execute resumes on after withContext, and observers
        // receive the value on the main thread. If several posts land before delivery, observers
        // get only the last one.
        resultLiveData.postValue(
            withContext(Dispatchers.IO){
                viewModel.repository.doValidateMPinCall(loginId,mpin)
            })
    }

    // START: the launch block the callers start (completion is the unused continuation slot)
    override suspend fun invoke(scope: CoroutineScope) = execute()
}
