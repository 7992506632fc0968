/*
 * Runs the add-family-member request on the IO dispatcher, then posts the result to the given
 * LiveData for its observers.
 */
package com.mitetix.dashboard

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.addFamilyMember.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun addFamilyMemberContinuation(
    resultLiveData: MutableLiveData<Result2<Response<MutableList<Data>>>>,
    viewModel: HomeViewModel,
    memberDetails: String
) {
    val result = withContext(Dispatchers.IO) {
        viewModel.repository.doAddFamilyMember(memberDetails)
    }
    // Generic erasure leaves this cast unchecked, so element types are only checked when observers
    // read the list.
    @Suppress("UNCHECKED_CAST")
    resultLiveData.postValue(result as Result2<Response<MutableList<Data>>>)
}
