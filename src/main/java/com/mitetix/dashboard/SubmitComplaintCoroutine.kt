package com.mitetix.dashboard

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.insertComplaint.Data
import com.mitetix.net.Result
import com.mitetix.net.response.Response

class SubmitComplaintCoroutine(
    private val firstInt: Int,
    private val liveData: MutableLiveData<Result<Response<List<Data>>>>,
    private val viewModel: HomeViewModel,
    private val firstString: String,
    private val secondString: String,
    private val thirdString: String
) {
    suspend operator fun invoke() {
        val repository = viewModel.repository
        // The repository switches to Dispatchers.IO itself
        repository.doSubmitComplaint(
            firstInt,
            firstString,
            thirdString,
            secondString
        ).let {
            liveData.postValue(it)
        }
    }
}
