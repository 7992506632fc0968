/*
 * Fetches the FASTag balance for one vehicle from the ICICI endpoint. It starts from
 * buildDeviceInfoJson, adds only vehicleNumber and posts the body through
 * networkApi.fetchIciciFastagBalance. The reply goes through the shared pattern: a successful
 * reply is re-parsed into Response<Data> from the getFastagBalance model, an unsuccessful one
 * becomes a ServerError, and any exception becomes a ResourceError.
 */
package com.mitetix.ui.repos

import com.mitetix.modelLiveData.regiserUser.model.getFastagBalance.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun CommonRepository.doFetchICICIFastTagBalance(vehicleNumber: String): Result2<Response<Data>> {
    return try {
        val json = buildDeviceInfoJson()
        // Only the vehicle number identifies the tag here; no bank or mobile field is sent.
        json.put("vehicleNumber", vehicleNumber)

        val requestBody = json.toString()
            .toRequestBody("application/json; charset=utf-8".toMediaType())

        val response = networkApi.fetchIciciFastagBalance(requestBody)
        if (response.isSuccessful()) {
            val listType = object : TypeToken<Response<Data>>() {}.type
            // The reply is serialised and parsed again so Gson rebuilds it as Response<Data>.
            Result2.Success(gson.fromJson(gson.toJson(response), listType))
        } else {
            Result2.ServerError(message = parseErrorMessage(gson = gson, response = response))
        }
    } catch (e: Exception) {
        Result2.ResourceError()
    }
}
