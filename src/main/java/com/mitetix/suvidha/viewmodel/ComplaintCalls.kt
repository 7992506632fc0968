package com.mitetix.suvidha.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.model.lpgcomplaint.LpgComplaintListData
import com.mitetix.modelLiveData.regiserUser.model.checkcomplaint.CheckComplaintData
import com.mitetix.modelLiveData.regiserUser.model.registercomplaint.RegisterComplaintDataList
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.launch

/**
 * The leakage complaint screen's calls on its view model: each returns a new LiveData that gets the
 * one result of the call.
 */

/** The complaint types of the given complaint category. */
fun SuvidhaViewModel.doGetLpgComplaintList(consumerNumber: String): LiveData<Result2<Response<List<LpgComplaintListData>>>> {
    val liveData = MutableLiveData<Result2<Response<List<LpgComplaintListData>>>>()
    viewModelScope.launch { doGetLpgComplaintList(liveData, this@doGetLpgComplaintList, consumerNumber) }
    return liveData
}

/** The status of the complaint registered for the given id. */
fun SuvidhaViewModel.checkComplaintCoroutine(uniqueConsumerId: String): LiveData<Result2<Response<CheckComplaintData>>> =
    doCheckComplaintStatus(uniqueConsumerId)

// JAVA: the submit of the leakage complaint binding
/** Registers the complaint (source, type code, description, consumer id) through doRegisterComplaint. */
fun SuvidhaViewModel.registerComplaint(
    complaintSource: String, complaintTypeCode: String, complaintDesc: String, uniqueConsumerId: String
): LiveData<Result2<Response<RegisterComplaintDataList>>> {
    val liveData = MutableLiveData<Result2<Response<RegisterComplaintDataList>>>()
    viewModelScope.launch {
        doRegisterComplaint(liveData, this@registerComplaint, complaintSource, complaintTypeCode, complaintDesc, uniqueConsumerId)
    }
    return liveData
}
