/*
 * Fetches one user's profile on the IO dispatcher through EditRepository and the view model's
 * repository. It then hands the result to the LiveData supplied by the caller.
 */
package com.mitetix.editprofile

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.editUserProfile.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfileFetchCoroutine(
    private val _profileFetchResult: MutableLiveData<Result2<Response<List<Data>>>>,
    private val viewModel: EditViewModel,
    private val user_id: String
) {
    suspend fun execute() {
        val repo = viewModel.repository
        val result = withContext(
            Dispatchers.IO
        ) { EditRepository().doGetProfile(repo, user_id) }
        // postValue may be called from any thread and delivers the value to observers on the main
        // thread.
        _profileFetchResult.postValue(result)
    }

}
