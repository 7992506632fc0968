/*
 * Asks the repository to generate an OTP for a given mobile number and posts the list-wrapped
 * response to a LiveData. Because invoke runs execute, callers can launch the instance directly as
 * a coroutine block.
 */
package com.mitetix.login.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import androidx.lifecycle.MutableLiveData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.mitetix.login.repository.doGetGenerateOTPCall

class MainGenerateOtp(
    private val resultLiveData: MutableLiveData<Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.generateOtp.Data>>>>,
    private val viewModel: MainViewModel,
    private val mobileNumber: String,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    suspend fun execute() {
        resultLiveData.postValue(
            withContext(Dispatchers.IO){
                // mobileNumber is passed exactly as given. No format or emptiness check happens
                // here, so any such check has to happen before this class is built or inside the
                // repository.
                viewModel.repository.doGetGenerateOTPCall(mobileNumber)
            })
    }


    // START: the launch block the callers start (completion is the unused continuation slot)
    override suspend fun invoke(scope: CoroutineScope) = execute()
}
