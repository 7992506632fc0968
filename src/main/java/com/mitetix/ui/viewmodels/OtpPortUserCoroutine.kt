/*
 * Requests a port-user OTP by passing token, segment and id to the LPGViewModel's repository on
 * the IO dispatcher, then posts the result to the given LiveData.
 */
package com.mitetix.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.generateOtpPortUser.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.mitetix.ui.repos.doGetOtpPortUser

suspend fun otpPortUserCoroutine(
        currentCustomer: MutableLiveData<Result2<Response<Data>>>,
        fASTagViewModel: LPGViewModel, token: String, segment: String, id: String
    ) {
        currentCustomer.postValue(withContext(Dispatchers.IO) {
            fASTagViewModel.repository.doGetOtpPortUser(token, segment, id)
        })
    }
