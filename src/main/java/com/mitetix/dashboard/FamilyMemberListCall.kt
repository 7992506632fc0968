/*
 * Fetches the family member list on the IO dispatcher and posts the repository's result, whatever
 * its outcome, into the given LiveData.
 */
package com.mitetix.dashboard

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.viewFamilyMemberList.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun familyMemberListCall(
    resultLiveData: MutableLiveData<Result2<Response<List<Data>>>>,
    viewModel: HomeViewModel
) {
    val result = withContext(Dispatchers.IO) {
        viewModel.repository.doFamilyMemberListCall()
    }
    // The cast is unchecked, so a type mismatch is not caught at this point.
    @Suppress("UNCHECKED_CAST")
    resultLiveData.postValue(result as Result2<Response<List<Data>>>)
}
