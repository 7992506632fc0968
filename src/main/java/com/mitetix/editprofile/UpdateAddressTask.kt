/*
 * Updates the address. run calls EditRepository.doUpdateAddress with the given KycAddressModel on
 * the IO dispatcher and posts the result to the LiveData.
 */
package com.mitetix.editprofile

import androidx.lifecycle.MutableLiveData
import com.mitetix.model.KycAddressModel
import com.mitetix.modelLiveData.regiserUser.model.getlpgconsumerDetails.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateAddressTask(
    private val liveData: MutableLiveData<Result2<Response<Data>>>,
    private val viewModel: EditViewModel,
    private val address: KycAddressModel
) {
    suspend fun run() {
        // getRepository!! throws if no repository is set, and in that case nothing is posted.
        viewModel.getRepository!!.let { repo ->
            liveData.postValue(withContext(Dispatchers.IO) { EditRepository().doUpdateAddress(repo, address) })

        }
    }
}
