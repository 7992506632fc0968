/*
 * Fetches the FASTag balance for one vehicle through networkApi.fetchFastagBalanceV2. Unlike its
 * ICICI counterpart, it starts the body from buildUserInfoJson rather than buildDeviceInfoJson, so
 * the base fields differ. Result mapping follows the shared pattern: success becomes a re-parsed
 * Response<Data>, an error reply becomes a ServerError, and any exception becomes a ResourceError.
 */
package com.mitetix.ui.repos

import com.mitetix.modelLiveData.regiserUser.model.getFastagBalance.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun CommonRepository.doFetchIDFCFastTagBalance(vehicleNumber: String): Result2<Response<Data>> {
    return try {
        // The base comes from the user-info builder, so changing that builder alters this request
        // but not the device-info ones.
        val json = buildUserInfoJson()
        json.put("vehicleNumber", vehicleNumber)

        val requestBody = json.toString()
            .toRequestBody("application/json; charset=utf-8".toMediaType())

        val response = networkApi.fetchFastagBalanceV2(requestBody)
        if (response.isSuccessful()) {
            val listType = object : TypeToken<Response<Data>>() {}.type
            Result2.Success(gson.fromJson(gson.toJson(response), listType))
        } else {
            Result2.ServerError(message = parseErrorMessage(gson = gson, response = response))
        }
    } catch (e: Exception) {
        // Every exception collapses into the same ResourceError, with no message.
        Result2.ResourceError()
    }
}
