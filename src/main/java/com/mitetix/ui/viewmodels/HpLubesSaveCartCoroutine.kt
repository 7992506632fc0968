/*
 * Loads saved lubes cart entries through the repository on the IO dispatcher and posts the result
 * into the given LiveData. execute must be called from a coroutine.
 */
package com.mitetix.ui.viewmodels

import com.mitetix.ui.repos.doGetSaveLubesCart
import androidx.lifecycle.MutableLiveData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HpLubesSaveCartCoroutine(private val liveData: MutableLiveData<Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.lubes.getSaveCarts.Data>>>>, private val viewModel: HpLubesViewModel) {

    suspend fun execute(){

        // The caller is suspended until the request finishes, and only then is the result posted.
        liveData.postValue(
            withContext(Dispatchers.IO) {
                viewModel.repository.doGetSaveLubesCart()

            }
        )
    }
}
