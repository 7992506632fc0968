/*
 * Deletes an ICICI FASTag through the repository and posts the outcome to LiveData the caller
 * owns.
 */
package com.mitetix.ui.viewmodels

import com.mitetix.ui.repos.doDeleteIciciFastag
import androidx.lifecycle.MutableLiveData
import com.mitetix.fasTag.model.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

suspend fun FasttagViewModel.doDeleteIciciFastagContinuation(
    resultLiveData: MutableLiveData<Result2<Response<Data>>>,
    accountID: String, linkedVehicleNumber: String, fastagNumber: String
) {
    val result = repository.doDeleteIciciFastag(accountID,linkedVehicleNumber,fastagNumber)
    // postValue works off the main thread; observers receive the value later on the main thread.
    resultLiveData.postValue(result)
}
