package com.mitetix.ui.viewmodels

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun doGetLubesPointsCoroutine(lpgViewModel: LPGViewModel, reqId: String) {
    // Any exception from the repository propagates from here, and then nothing gets posted.
    lpgViewModel.lubesDataLiveData.postValue(withContext(Dispatchers.IO) {
        lpgViewModel.repository.doGetLubesPoints(reqId)
    })
}
