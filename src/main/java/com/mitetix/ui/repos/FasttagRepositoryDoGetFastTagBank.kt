/*
 * Loads the list of FASTag banks. The request body is only the device-info JSON, with no extra
 * fields, posted through networkApi.getFastagBanks. A successful reply is re-parsed as
 * Response<List<Data>>. Error replies become a ServerError with the parsed message, and exceptions
 * become a ResourceError.
 */
package com.mitetix.ui.repos

import com.mitetix.modelLiveData.regiserUser.model.getFasttagBank.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun CommonRepository.doGetFastTagBank(): Result2<Response<List<Data>>> {
    return try {
        val json = buildDeviceInfoJson()
        val body = json.toString()
            .toRequestBody("application/json; charset=utf-8".toMediaType())

        val response = networkApi.getFastagBanks(body)
        if (response.isSuccessful()) {
            // The type token names a List of Data so Gson builds typed bank entries instead of
            // generic maps.
            val listType = object : TypeToken<Response<List<Data>>>() {}.type
            Result2.Success(gson.fromJson(gson.toJson(response), listType))
        } else {
            Result2.ServerError(message = parseErrorMessage(gson = gson, response = response))
        }
    } catch (e: Exception) {
        // A failed request and a failed parse look identical to the caller here.
        Result2.ResourceError()
    }
}
