/*
 * Looks up consumer data for registration by mobile number. The number is added to the JSON from
 * buildDeviceInfoJson and posted through networkApi. The reply is wrapped in Result2: a successful
 * one becomes Success with a typed Response<Data>, a failed one becomes ServerError with the
 * parsed message, and any thrown exception becomes ResourceError.
 */
package com.mitetix.login.repository

import com.mitetix.base.BaseRepository
import com.mitetix.modelLiveData.regiserUser.model.getConsumerDataFrmMob.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun LoginRepositorySecondary.doGetConsumerDataByMobileNumberRegistration(mobileNumber: String): Result2<Response<Data>> {
    return try {
        val json = buildDeviceInfoJson().apply {
            // The same number goes under both keys with no fallback to userMobile, so an empty
            // argument is sent empty.
            put("mobile_No", mobileNumber)
            put("userid",mobileNumber )
        }

        val body = json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

        val response = networkApi.getConsumerDataByMobileForRegistration(body)
        if (response.isSuccessful) {
            // Round-trip through JSON to get the typed payload
            val responseType = object : TypeToken<Response<Data>>() {}.type
            val result = gson.fromJson<Response<Data>>(gson.toJson(response), responseType)
            Result2.Success(result)
        } else {
            val errorMessage = BaseRepository.parseErrorMessage(gson, response, false)
            Result2.ServerError(errorMessage)
        }
    } catch (e: Exception) {
        Result2.ResourceError()
    }
}
