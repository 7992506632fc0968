/*
 * Fetches a club invoice for one consumer. It adds the user's mobile or id and the consumer id to
 * the device-info JSON and posts that as a JSON body through networkApi. It then wraps the outcome
 * in Result2: Success for a 2xx reply, ServerError with a parsed message otherwise.
 */
package com.mitetix.dashboard

import com.mitetix.net.Result2
import com.mitetix.base.BaseRepository
import com.mitetix.suvidhaclub.model.invoicemodel.SuvidhaClubInvoiceResponse
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun HomeRepository.doGetSuvidhaClubInvoice(consumerId: String): Result2<SuvidhaClubInvoiceResponse> {
    return try {
        val jsonObject = buildDeviceInfoJson().apply {
            put("User_mobile_or_userid", getUserMobile())
            put("uniqueConsumerId", consumerId)
        }
        val requestBody = jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        val response = networkApi.getSuvidhaClubInvoice(requestBody)

        if (response.isSuccessful) {
            val userListType = object : TypeToken<SuvidhaClubInvoiceResponse>() {}.type
            Result2.Success(gson.fromJson(gson.toJson(response), userListType))
        } else {
            Result2.ServerError(message = BaseRepository.parseErrorMessage(gson, response, false))
        }
    } catch (e: Exception) {
        // Any exception from building, sending or converting ends here as a ResourceError with no
        // message, so callers never receive a thrown error.
        Result2.ResourceError()
    }
}
