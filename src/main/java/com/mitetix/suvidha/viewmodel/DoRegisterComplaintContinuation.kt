/*
 * Registers a complaint by passing the consumer number, type, details and remarks to the
 * repository, then posts its result to the supplied LiveData.
 */
package com.mitetix.suvidha.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.registercomplaint.RegisterComplaintDataList
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

internal suspend fun doRegisterComplaint(liveData: MutableLiveData<Result2<Response<RegisterComplaintDataList>>>, viewModel: SuvidhaViewModel, consumerNumber: String, complaintType: String, complaintDetails: String, remarks: String) {
    val repository = viewModel.repository
    // postValue lets this run off the main thread; the value reaches observers later, on the main
    // thread.
    liveData.postValue(repository.doRegisterComplaint(consumerNumber, complaintType, complaintDetails, remarks))
}
