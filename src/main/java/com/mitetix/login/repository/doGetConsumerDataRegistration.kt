/*
 * Fetches consumer data for registration by consumer number. It follows the same path as the
 * mobile-number lookup: device-info JSON plus the number, posted to
 * networkApi.getConsumerDataRegistration, then Success, ServerError or ResourceError.
 */
package com.mitetix.login.repository

import com.mitetix.base.BaseRepository
import com.mitetix.modelLiveData.regiserUser.model.getConsumerDataFrmMob.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun LoginRepositorySecondary.doGetConsumerDataRegistration(consumerNo: String): Result2<Response<Data>> {
    return try {
        val json = buildDeviceInfoJson().apply {
            put("consumerNo", consumerNo)
            // userid is always sent as an empty string here, whereas the mobile lookup sends the
            // number.
            put("userid","" )
        }

        val body = json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

        val response = networkApi.getConsumerDataRegistration(body)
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
        // Any exception, from the network or from parsing, becomes ResourceError without the
        // exception itself, so callers cannot tell the causes apart.
        Result2.ResourceError()
    }
}
