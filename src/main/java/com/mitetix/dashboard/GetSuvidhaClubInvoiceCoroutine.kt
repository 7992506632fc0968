/*
 * Follows the same flow for a club invoice: load runs doGetSuvidhaClubInvoice with clubId on the
 * IO dispatcher and posts whatever Result2 comes back into result, so observers see errors as well
 * as successes.
 */
package com.mitetix.dashboard

import androidx.lifecycle.MutableLiveData
import com.mitetix.net.Result2
import com.mitetix.suvidhaclub.model.invoicemodel.SuvidhaClubInvoiceResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GetSuvidhaClubInvoiceCoroutine(
    private val result: MutableLiveData<Result2<SuvidhaClubInvoiceResponse>>,
    private val viewModel: HomeViewModel,
    private val clubId: String,
) {
    suspend fun load() {
        result.postValue(
            withContext(Dispatchers.IO) {
                viewModel.repository.doGetSuvidhaClubInvoice(clubId)
            }
        )
    }
}
