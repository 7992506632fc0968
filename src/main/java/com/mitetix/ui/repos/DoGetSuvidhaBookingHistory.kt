/*
 * Fetches a customer's Suvidha booking history using the stored mobile number and the given
 * consumer ID. The device-info JSON is posted as UTF-8 JSON. On success the value is the history
 * Response model itself, wrapped in Result2<*>, so callers must cast it. Server errors become
 * ServerError and exceptions become ResourceError.
 */
package com.mitetix.ui.repos

import com.mitetix.base.BaseRepository
import com.mitetix.net.Result2
import com.mitetix.suvidhaclub.model.suvidhahistorymodel.Response as SuvidhaHistoryResponse
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun CustomerRepository.doGetSuvidhaBookingHistory(consumerID : String): Result2<*> {
    return try {
        val request = buildDeviceInfoJson().apply {
            // toLong sends the number as a JSON number rather than a string; a non-numeric
            // userMobile throws here and ends up as ResourceError.
            put("mobile_No", userMobile.toLong())
            put("Customer_Id",consumerID)
        }
        val response = networkApi.getSuvidhaBookingHistory(request.toString().toRequestBody("application/json; charset=utf-8".toMediaType()))

        if (response.isSuccessful) {
            val type = object : TypeToken<SuvidhaHistoryResponse>() {}.type
            val responseResult = gson.fromJson<SuvidhaHistoryResponse>(gson.toJson(response), type)
            Result2.Success(responseResult)
        } else {
            val error = BaseRepository.parseErrorMessage(gson, response, false)
            Result2.ServerError(error)
        }
    } catch (e: Exception) {
        Result2.ResourceError()
    }
}
