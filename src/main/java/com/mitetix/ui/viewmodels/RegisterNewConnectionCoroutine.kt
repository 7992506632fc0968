/*
 * Sends a new-connection registration built from an LpgKycModel, a POADoc, a POIDoc and a
 * PhotoAttached through the KycViewModel's repository on the IO dispatcher, then posts the reply
 * to the caller's LiveData.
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
import com.mitetix.ui.repos.doGetRegisterForNewConnection

suspend fun registerNewConnectionCoroutine(currentCustomer:MutableLiveData<Result2<Response<List<Data>>>>,
                                  identityProofViewModel: KycViewModel, lpgKycModel: LpgKycModel,poaDoc: POADoc, poiDoc: POIDoc, photoAttached: PhotoAttached) {
    // Nothing here catches exceptions, so a failure thrown by the repository reaches the calling
    // coroutine and nothing is posted.
    currentCustomer.postValue(withContext(Dispatchers.IO) {
        identityProofViewModel.repository.doGetRegisterForNewConnection(lpgKycModel,poaDoc,poiDoc,photoAttached)
    })
}
