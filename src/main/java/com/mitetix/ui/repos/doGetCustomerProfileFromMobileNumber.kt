/*
 * Fetches the profile for the stored userMobile through getConsumerProfileByMobile. It returns
 * Success, ServerError with the parsed error message, or ResourceError on any exception.
 */
package com.mitetix.ui.repos

import com.mitetix.base.BaseRepository
import com.mitetix.modelLiveData.regiserUser.model.getConsumerDataFrmMob.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun CustomerRepository.doGetCustomerProfileFromMobileNumber(): Result2<Response<Data>> {
    return try {
        // This request starts from buildUserInfoJson, while the other lookups here start from
        // buildDeviceInfoJson. It therefore carries that function's fields plus mobile_No.
        val jsonObject = buildUserInfoJson()
        jsonObject.put("mobile_No", userMobile)
        val mediaType = "application/json; charset=utf-8".toMediaType()
        val requestBody = jsonObject.toString().toRequestBody(mediaType)
        val response = networkApi.getConsumerProfileByMobile(requestBody)
        if (response.isSuccessful) {
            val userListDateType = object : TypeToken<Response<Data>>() {}.type
            // The response is serialized and parsed back through the TypeToken to obtain a
            // Response<Data> value.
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
