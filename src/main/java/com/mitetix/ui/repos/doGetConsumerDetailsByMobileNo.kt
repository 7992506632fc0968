/*
 * Looks up consumer details for a given mobile number through the V4 endpoint, sending the number
 * as mobile_No inside the device-info JSON. On success, the response is read back as
 * Response<Data> and wrapped in Success. An unsuccessful response becomes ServerError with the
 * parsed message, and any exception becomes ResourceError.
 */
package com.mitetix.ui.repos

import com.mitetix.base.BaseRepository
import com.mitetix.modelLiveData.regiserUser.model.getlpgconsumerDetails.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun CustomerRepository.doGetConsumerDetailsByMobileNo(mobile: String): Result2<Response<Data>> {
    return try {
        val json = buildDeviceInfoJson()
        json.put("mobile_No", mobile)
        val mediaType = "application/json; charset=utf-8".toMediaType()
        val requestBody = json.toString().toRequestBody(mediaType)

        val response = networkApi.getConsumerDataByMobileV4(requestBody)
        if (response.isSuccessful) {
            val userListType = object : TypeToken<Response<Data>>() {}.type
            // Serializing the response and parsing it back through the TypeToken gives the result
            // its Response<Data> type. A Gson failure at this step is also caught and returned as
            // ResourceError.
            val serializedList: String = gson.toJson(response)
            val list: Response<Data> = gson.fromJson(serializedList, userListType)
            Result2.Success(list)
        } else {
            val message = BaseRepository.parseErrorMessage(gson, response, false)
            Result2.ServerError(message = message)
        }
    } catch (e: Exception) {
        Result2.ResourceError()
    }

}
