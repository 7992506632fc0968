/*
 * Fetches all active paycodes for the current user and returns them as a Result2 holding a list of
 * Data. Unlike the device-info requests, the body starts from buildUserInfoJson. It adds
 * userMobile under user_mobile_or_userid before posting to networkApi.getAllActivePaycodes.
 */
package com.mitetix.dashboard

import com.mitetix.base.BaseRepository
import com.mitetix.modelLiveData.regiserUser.model.getAllActivePaycode.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun HomeRepository.doAllActivePaycodes(): Result2<Response<List<Data>>> {
    try {
        val jsonObject = buildUserInfoJson()
        jsonObject.put("user_mobile_or_userid", userMobile)
        val jsonObjectString = jsonObject.toString()
        val requestBody = jsonObjectString.toRequestBody("application/json; charset=utf-8".toMediaType())
        val response = networkApi.getAllActivePaycodes(requestBody)
        if (response.isSuccessful) {
            val responseType = object : TypeToken<Response<List<Data>>>() {}.type
            val resultResponse: Response<List<Data>> =
                gson.fromJson(gson.toJson(response), responseType)

            return Result2.Success(resultResponse)

        } else {
            // Status 1001 still carries a parsable list
            if (response.statusCode == 1001) {
                // This is parsed exactly as in the success branch, so the caller gets
                // Result2.Success and cannot tell status 1001 apart from a success by the result
                // type alone.
                val responseType = object : TypeToken<Response<List<Data>>>() {}.type
                val resultResponse: Response<List<Data>> =
                    gson.fromJson(gson.toJson(response), responseType)
                return Result2.Success(resultResponse)

            } else {
                // Any other unsuccessful status becomes ServerError with the message
                // parseErrorMessage extracts.
                val responseMessage = parseErrorMessage(gson, response, isStringList = false)
                return Result2.ServerError(responseMessage)
            }
        }

    } catch (e: Exception) {
        // Exceptions, including Gson parse failures, become NetworkError.
        return Result2.NetworkError(e)
    }
}
