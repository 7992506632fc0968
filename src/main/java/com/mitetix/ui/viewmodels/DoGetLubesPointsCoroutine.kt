/*
 * Fetches lubes points for a request ID on the IO dispatcher and posts the result into the view
 * model's own lubesDataLiveData.
 */
package com.mitetix.ui.viewmodels

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.mitetix.ui.repos.doGetLubesPoints

suspend fun doGetLubesPointsCoroutine(lpgViewModel: LPGViewModel, reqId: String) {
    lpgViewModel.lubesDataLiveData.postValue(withContext(Dispatchers.IO) {
        lpgViewModel.repository.doGetLubesPoints(reqId)
    })
}
