/*
 * Runs the LPG KYC registration request through the view model's repository and posts its result
 * into LiveData the caller supplies. The non-suspending launcher wraps the suspend step in
 * viewModelScope so that callers outside coroutines can start it.
 */
package com.mitetix.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.model.apu.AppuRegistrationResponse
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.newConnectionRequest.LpgKycModel
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.newConnectionRequest.POADoc
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.newConnectionRequest.POIDoc
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.newConnectionRequest.PhotoAttached
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.launch

/**
 * Suspends until the repository call returns; the caller reads the outcome from resultLiveData,
 * not from a return value.
 */
suspend fun KycStepsViewModel.doAppuRegistrationContinuation(
    resultLiveData: MutableLiveData<Result2<Response<AppuRegistrationResponse>>>,
    poaDoc: POADoc?, poiDoc: POIDoc, kycDetails: LpgKycModel, photoAttached: PhotoAttached?
) {
    val result = repository.doAppuRegistration(kycDetails,poaDoc,poiDoc,photoAttached)
    // Generics are erased at runtime, so this cast is unchecked and only fixes the static type for
    // postValue.
    @Suppress("UNCHECKED_CAST")
    resultLiveData.postValue(result as Result2<Response<AppuRegistrationResponse>>)
}

// JAVA: the upload screen's binding (Java) starts the registration in the view model's scope.
fun KycStepsViewModel.launchAppuRegistration(
    resultLiveData: MutableLiveData<Result2<Response<AppuRegistrationResponse>>>,
    poaDoc: POADoc?, poiDoc: POIDoc, kycDetails: LpgKycModel, photoAttached: PhotoAttached?
) {
    viewModelScope.launch {
        doAppuRegistrationContinuation(resultLiveData, poaDoc, poiDoc, kycDetails, photoAttached)
    }
}
