/*
 * Fetches the list of states. It is the only request here that adds nothing to the device-info
 * JSON, not even the mobile number. The reply goes through the same Gson round trip into
 * Response<List<Data>> and comes back as Success, ServerError without a status code, or
 * ResourceError.
 */
package com.mitetix.ui.repos

import com.mitetix.base.BaseRepository
import com.mitetix.modelLiveData.regiserUser.model.getStateList.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun RevYourSoulRepository.doGetStateList(): Result2<Response<List<Data>>> {
    try {
        val networkApi = networkApi

        // No user fields are added, so the body holds only what buildDeviceInfoJson supplies.
        val jsonObject = buildDeviceInfoJson()

        val body: RequestBody = jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        val response = networkApi.getStates(body)

        val type: Type = object : TypeToken<Response<List<Data>>>() {}.type

        return if (response.isSuccessful) {
            val responseJson = gson.toJson(response)
            val responseData = gson.fromJson<Response<List<Data>>>(responseJson, type)
            Result2.Success(responseData)
        } else {
            val errorResponse = BaseRepository.parseErrorMessage(gson, response, false)
            Result2.ServerError(errorResponse)
        }
    } catch (exception: Exception) {
        // The exception is neither logged nor rethrown, so the caller sees only ResourceError.
        return Result2.ResourceError()
    }
}
