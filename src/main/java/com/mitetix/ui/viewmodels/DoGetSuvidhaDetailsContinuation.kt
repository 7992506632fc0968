/*
 * Fetches Suvidha details through a repository callback and posts them to LiveData.
 */
package com.mitetix.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import com.mitetix.model.suvidhadetails.SuvidhaDetailsResponse

suspend fun LPGViewModel.doGetSuvidhaDetailsContinuation(
    resultLiveData: MutableLiveData<Pair<SuvidhaDetailsResponse?,String?>>
) {
    // Each callback posts a (response, exception message) pair, and either part may be null.
    repository.fetchSuvidhaDetails { response, exceptionMsg ->
        resultLiveData.postValue(Pair(response,exceptionMsg))
    }
}
