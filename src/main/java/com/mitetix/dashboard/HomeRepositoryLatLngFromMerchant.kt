/*
 * Fetches merchant details for a payment value as a suspend call and maps the outcome into
 * Result2. The result is a typed success, a ServerError parsed from a failed response, or a
 * NetworkError for any thrown exception.
 */
package com.mitetix.dashboard

import com.mitetix.base.BaseRepository
import com.mitetix.model.MerchantDetailFroLatLng
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun HomeRepository.getLatLngFromMerchant(paymentValue: String): Result2<Response<List<MerchantDetailFroLatLng>>> =
    try {
        val metadata = requestJson().apply {
            // The mobile number comes from the repository's getMobileNumber, so only the payment
            // value changes per call.
            put("mobile_No", getMobileNumber())
            put("PaymentVal", paymentValue)
        }

        val requestBody = metadata.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        val response = networkApi.getMerchantsByLatLong(requestBody)

         if (response.isSuccessful) {
            // Round-trip through JSON to get the typed payload
            val type = object : TypeToken<Response<List<MerchantDetailFroLatLng>>>() {}.type
            val data = gson.fromJson<Response<List<MerchantDetailFroLatLng>>>(gson.toJson(response), type)
          Result2.Success(data)
        } else {
            Result2.ServerError(BaseRepository.parseErrorMessage(gson, response, false))
        }
    } catch (e: Exception) {
        // Any exception from building, sending or parsing ends up here, and the exception itself
        // is kept for the caller.
        Result2.NetworkError(e)
    }
