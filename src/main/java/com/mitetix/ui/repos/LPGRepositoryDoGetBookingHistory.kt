/*
 * Posts the user-info JSON with the stored mobile number to the refill booking history call and
 * returns Success, ServerError or ResourceError. Unlike the status checks, it takes no arguments
 * and has no separate CancellationException clause, so every exception ends in ResourceError.
 */
package com.mitetix.ui.repos

import com.mitetix.base.BaseRepository
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun CustomerRepository.doGetBookingHistory(): Result2<Response<com.mitetix.modelLiveData.regiserUser.model.lpgBookingHistry.Data>> {
    return try {
        val body = buildUserInfoJson().apply {
            // The number is sent as a JSON long; if toLong throws, the catch returns
            // ResourceError.
            put("mobile_No", userMobile.toLong())
        }.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

        val response = networkApi.getRefillBookingHistory(body)
        if (response.isSuccessful) {
            val type = object : com.google.gson.reflect.TypeToken<Response<com.mitetix.modelLiveData.regiserUser.model.lpgBookingHistry.Data>>() {}.type
            Result2.Success(gson.fromJson(gson.toJsonTree(response), type))
        } else {
            val errorMsg = BaseRepository.parseErrorMessage(gson, response, false)
            Result2.ServerError(errorMsg)
        }
    } catch (e: Exception) {
        Result2.ResourceError()
    }
}
