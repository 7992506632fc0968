/*
 * Requests OTP generation through the MPIN view model's repository and posts the response to a
 * LiveData. Because invoke runs execute, an instance can serve directly as a launch block.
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

class LoginMPinGenerateOtp(
    private val resultLiveData: MutableLiveData<Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.generateOtp.Data>>>>,
    private val viewModel: MpinValidationViewModel,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    suspend fun execute() {
        resultLiveData.postValue(
            withContext(Dispatchers.IO){
                // No arguments are passed here, while MainGenerateOtp passes a mobile number to an
                // imported function of the same name.
                viewModel.repository.doGetGenerateOTPCall()
            })
    }


    // START: the launch block the callers start (completion is the unused continuation slot)
    override suspend fun invoke(scope: CoroutineScope) = execute()
}
