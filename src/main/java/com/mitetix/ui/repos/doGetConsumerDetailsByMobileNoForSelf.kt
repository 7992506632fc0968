/*
 * Fetches consumer details through the V2 endpoint, either for the stored user's mobile number or
 * for another number when one is passed. Unlike the other lookups here, a thrown exception comes
 * back as NetworkError carrying the exception itself, so callers can inspect the cause.
 */
package com.mitetix.ui.repos

import com.mitetix.base.BaseRepository
import com.mitetix.modelLiveData.regiserUser.model.getlpgconsumerDetails.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun CustomerRepository.doGetConsumerDetailsByMobileNoForSelf(mobile: String = ""): Result2<Response<Data>> {
    return try {
        val json = buildDeviceInfoJson()
        // An empty argument, which is the default, falls back to userMobile, so calling with no
        // argument sends the stored userMobile.
        json.put("mobile_No", mobile.ifEmpty { userMobile })
        val mediaType = "application/json; charset=utf-8".toMediaType()
        val requestBody = json.toString().toRequestBody(mediaType)

        val response = networkApi.getConsumerDataByMobileV2(requestBody)
        if (response.isSuccessful) {
            val userListType = object : TypeToken<Response<Data>>() {}.type
            val serializedList: String = gson.toJson(response)
            val list: Response<Data> = gson.fromJson(serializedList, userListType)
            Result2.Success(list)
        } else {
            val message = BaseRepository.parseErrorMessage(gson, response, false)
            Result2.ServerError(message = message)
        }
    } catch (e: Exception) {
        Result2.NetworkError(e)
    }

}
