/*
 * Loads the lubes redeem mode options on the IO dispatcher and posts the result list into the
 * caller's LiveData for main-thread observers.
 */
package com.mitetix.dashboard

import androidx.lifecycle.MutableLiveData
import com.mitetix.model.dto.LubesRedeemMode
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeViewModel.fetchLubesRedeemModeInto(
    result: MutableLiveData<Result2<Response<List<LubesRedeemMode>>>>
) {
    result.postValue(withContext(Dispatchers.IO) { repository.getLubesOptions() })
}
