/*
 * Requests eKYC details through a repository callback, posting the details and its string as one
 * Pair.
 */
package com.mitetix.ui.viewmodels

import com.mitetix.model.ekycdetails.EkycDetailsResponse

suspend fun LPGViewModel.LpgGetEkycDetailsCoroutine(liveData: androidx.lifecycle.MutableLiveData<Pair<EkycDetailsResponse?, String?>?>,  )
{

    repository.fetchEkycDetails(object : (EkycDetailsResponse?,String) -> Unit {
        override fun invoke(p1: EkycDetailsResponse?, p2: String) {

            // postValue may be called from whichever thread runs the callback.
            liveData.postValue(Pair(p1,p2))
        }
    })
}
