/*
 * Mirrors registerNewConnectionCoroutine with the same inputs and the same LiveData type, but
 * calls doGetRegisterForNewConnectionPreLogin instead, on the IO dispatcher, and posts the reply
 * to the given LiveData.
 */
package com.mitetix.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.getDocumentList.Data
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.newConnectionRequest.LpgKycModel
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.newConnectionRequest.POADoc
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.newConnectionRequest.POIDoc
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.newConnectionRequest.PhotoAttached
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.mitetix.ui.repos.doGetRegisterForNewConnectionPreLogin

suspend fun registerNewConnectionPreLoginCoroutine(currentCustomer:MutableLiveData<Result2<Response<List<Data>>>>,
                                                   identityProofViewModel: KycViewModel, lpgKycModel: LpgKycModel, poaDoc: POADoc, poiDoc: POIDoc, photoAttached: PhotoAttached) {
    // withContext suspends until the repository call finishes; if the call throws, the exception
    // reaches the caller and the LiveData keeps its previous value.
    currentCustomer.postValue(withContext(Dispatchers.IO) {
        identityProofViewModel.repository.doGetRegisterForNewConnectionPreLogin(lpgKycModel,poaDoc,poiDoc,photoAttached)
    })
}
