package com.mitetix.dashboard

import androidx.lifecycle.MutableLiveData
import com.mitetix.base.BaseRepository
import com.mitetix.net.Result2
import com.mitetix.suvidhaclub.model.invoicemodel.SuvidhaClubInvoiceResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Fetches the Suvidha Club invoice (its HTML) of the consumer and posts it: Success with the parsed
 * response, ServerError with the server's message, ResourceError when the call itself fails.
 */
suspend fun getSuvidhaClubInvoiceCoroutine(
    result: MutableLiveData<Result2<SuvidhaClubInvoiceResponse>>,
    viewModel: HomeViewModel,
    uniqueConsumerId: String?
) {
    val repository = viewModel.repository
    result.postValue(withContext(Dispatchers.IO) {
        try {
            val body = repository.buildDeviceInfoJson().apply {
                put("User_mobile_or_userid", repository.getUserMobile())
                put("uniqueConsumerId", uniqueConsumerId ?: "")
            }.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
            val response = repository.networkApi.getSuvidhaClubInvoice(body)
            if (response.isSuccessful) {
                Result2.Success(repository.gson.fromJson(repository.gson.toJson(response), SuvidhaClubInvoiceResponse::class.java))
            } else {
                Result2.ServerError(BaseRepository.parseErrorMessage(repository.gson, response, false))
            }
        } catch (e: Exception) {
            Result2.ResourceError()
        }
    })
}
