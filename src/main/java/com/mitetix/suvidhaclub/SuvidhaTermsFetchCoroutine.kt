/*
 * Suspends while the view model's repository fetches the terms and conditions, then posts that
 * result into liveCall.
 */
package com.mitetix.suvidhaclub

import androidx.lifecycle.MutableLiveData
import com.mitetix.net.Result2
import com.mitetix.suvidhaclub.model.SuvidhaClubTNCResponseModel

suspend fun suvidhaTermsFetchCoroutine(
    liveCall: MutableLiveData<Result2<SuvidhaClubTNCResponseModel>>,
    viewModel: SuvidhaClubViewModel,
    cuid: String,
) {
    liveCall.postValue(viewModel.repository.doGetSuvidhaTermsAndConditions())
}
