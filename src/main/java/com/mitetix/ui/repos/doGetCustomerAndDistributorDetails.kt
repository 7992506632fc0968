/*
 * Requests consumer data for the stored userMobile, its only input, through
 * getConsumerDataByMobile. The outcome maps to Result2 as Success, as ServerError with the parsed
 * message, or as ResourceError on any exception.
 */
package com.mitetix.ui.repos

import com.mitetix.base.BaseRepository
import com.mitetix.modelLiveData.regiserUser.model.getConsumerDataFrmMob.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun CustomerRepository.doGetCustomerAndDistributorDetails(): Result2<Response<Data>?> {
    return try {
        val jsonObject = buildDeviceInfoJson()
        jsonObject.put("mobile_No", userMobile)
        val mediaType = "application/json; charset=utf-8".toMediaType()
        val requestBody = jsonObject.toString().toRequestBody(mediaType)

        val response = networkApi.getConsumerDataByMobile(requestBody)
        if (response.isSuccessful) {
            // Both the TypeToken and this function's return type mark the payload as nullable. The
            // other consumer lookups use plain Response<Data> instead.
            val userListDateType = object : TypeToken<Response<Data?>>() {}.type
            val json: String = gson.toJson(response)
            val obj: Response<Data> = gson.fromJson(json, userListDateType)
            Result2.Success(obj)
        } else {
            val message = BaseRepository.parseErrorMessage(gson, response, false)
            Result2.ServerError(message = message)
        }
    } catch (e: Exception) {
        Result2.ResourceError()
    }

}
