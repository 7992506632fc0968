package com.mitetix.dashboard

import androidx.lifecycle.MutableLiveData
import com.mitetix.net.Result2
import com.mitetix.suvidhaclub.model.invoicemodel.SuvidhaClubInvoiceResponse

/**
 * Fetches the Suvidha Club invoice (its HTML) of the consumer and posts it: Success with the parsed
 * response, ServerError with the server's message, ResourceError when the call itself fails.
 */
suspend fun getSuvidhaClubInvoiceCoroutine(
    result: MutableLiveData<Result2<SuvidhaClubInvoiceResponse>>,
    viewModel: HomeViewModel,
    uniqueConsumerId: String?
) {
    GetSuvidhaClubInvoiceCoroutine(result, viewModel, uniqueConsumerId ?: "").load()
}
