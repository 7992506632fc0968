/*
 * Checks an OTP together with the mobile number and user ID on the IO dispatcher and posts the
 * validation response to a LiveData. Because invoke runs execute, the instance can be used as a
 * launch block.
 */
package com.mitetix.login.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import androidx.lifecycle.MutableLiveData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.mitetix.login.repository.doGetValidateOTPCall

class MainValidateOtp(
    private val resultLiveData: MutableLiveData<Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.validateOtp.Data>>>>,
    private val viewModel: MainViewModel,
    private val mobileNumber: String,
    private val userId: String,
    private val otp: String,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    suspend fun execute() {
        resultLiveData.postValue(
            withContext(Dispatchers.IO){
                // The argument order is mobileNumber, userId, otp, matching the constructor. All
                // three are Strings, so a reordering would still compile.
                viewModel.repository.doGetValidateOTPCall(mobileNumber,userId,otp)
            })
    }


    // START: the launch block the callers start (completion is the unused continuation slot)
    override suspend fun invoke(scope: CoroutineScope) = execute()
}
