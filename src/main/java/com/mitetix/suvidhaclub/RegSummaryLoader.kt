/*
 * Fetches the registration summary for one requestId on the IO dispatcher using the view model's
 * repository. It then posts the returned Result2 to the supplied LiveData, and load must be called
 * from a coroutine.
 */
package com.mitetix.suvidhaclub

import androidx.lifecycle.MutableLiveData
import com.mitetix.net.Result2
import com.mitetix.suvidhaclub.model.regsummarymodel.SuvidhaRegSummaryResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RegSummaryLoader(
    private val liveData: MutableLiveData<Result2<SuvidhaRegSummaryResponse>>,
    private val viewModel: SuvidhaClubViewModel,
    private val requestId: String
) {

    suspend fun load() {
        val repository = viewModel.repository
        liveData.postValue(
            withContext(Dispatchers.IO) {
                repository.doGetSuvidaClubRegSummary(requestId)
            }
        )
    }
}
