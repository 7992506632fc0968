/*
 * Uploads identity proof documents for the KYC steps with one ID type and number: the repository
 * call runs on the IO dispatcher, then its result is posted.
 */
package com.mitetix.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import com.mitetix.model.IdentityProofModelClass
import com.mitetix.modelLiveData.regiserUser.model.uploadKyc.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun KycStepsViewModel.uploadKYCDocumentForAppu(
    data: MutableLiveData<Result2<Response<List<Data?>?>>>,
    idType: String,
    idNumber: String, identityProofDetail: ArrayList<IdentityProofModelClass>
) {
    val response = withContext(Dispatchers.IO) {
        repository.uploadKYCDocumentForAppu(
            idType, idNumber, identityProofDetail
        )
    }
    // postValue delivers the result to observers on the main thread.
    data.postValue(response)
}
