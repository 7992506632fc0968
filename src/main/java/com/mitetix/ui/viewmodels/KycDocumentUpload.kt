/*
 * Uploads KYC documents by handing lists of ID types and numbers, plus proof details, to the
 * repository on the IO dispatcher, then posts its result.
 */
package com.mitetix.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import com.mitetix.model.IdentityProofModelClass
import com.mitetix.modelLiveData.regiserUser.model.uploadKyc.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun KycStepsViewModel.doUploadKycDocuments(
    data: MutableLiveData<Result2<Response<List<Data>>>>,
    idType: ArrayList<Int>, idNumber: ArrayList<String>, identityProofDetails: ArrayList<IdentityProofModelClass>
) {
    val response = withContext(Dispatchers.IO) { repository.doUploadKycDocuments(idType, idNumber, identityProofDetails) }
    // postValue works from whichever thread resumes here after the IO work.
    data.postValue(response)
}
