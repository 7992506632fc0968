/*
 * Looks up consumer details by unique consumer ID, which is added to the device-info JSON and sent
 * as a UTF-8 JSON body. The reply is wrapped in Result2. A successful response gives Success, and
 * an unsuccessful one gives ServerError with the message from parseErrorMessage. Any thrown
 * exception gives ResourceError, which keeps no detail of the cause.
 */
package com.mitetix.ui.repos

import com.mitetix.base.BaseRepository
import com.mitetix.modelLiveData.regiserUser.model.getlpgconsumerDetails.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun CustomerRepository.doGetConsumerDetailsByLPGID(uniqueId: String): Result2<Response<Data>> {
    return try {
        val jsonObject = buildDeviceInfoJson()
        // The ID goes under the key uniqueConsumerId, whereas the mobile lookups use mobile_No.
        jsonObject.put("uniqueConsumerId", uniqueId)
        val mediaType = "application/json; charset=utf-8".toMediaType()
        val requestBody = jsonObject.toString().toRequestBody(mediaType)

        val response = networkApi.getConsumerDataByUniqueConsumerId(requestBody)
        if (response.isSuccessful) {
            val userListDateType = object : TypeToken<Response<Data>>() {}.type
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
