/*
 * Looks up consumer details by consumer number and distributor code: both are added to the
 * device-info JSON, posted through getConsumerData, and the reply is mapped onto Result2.
 */
package com.mitetix.ui.repos

import com.mitetix.base.BaseRepository
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun CustomerRepository.doGetConsumerDetailsByConsumerNo(
    consumerNo: String,
    distributorCode: String
): Result2<Response<com.mitetix.modelLiveData.regiserUser.model.getlpgconsumerDetails.Data>> {
    return try {
        val jsonObject = buildDeviceInfoJson().apply {
            put("consumerNo", consumerNo)
            put("distributorCode", distributorCode)
        }
        // The JSON is built in its own step here, but the body is the same UTF-8 JSON request as
        // in the other calls.
        val body = jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        val response = networkApi.getConsumerData(body)
        if (response.isSuccessful) {
            val type = object : TypeToken<Response<com.mitetix.modelLiveData.regiserUser.model.getlpgconsumerDetails.Data>>() {}.type
            Result2.Success(gson.fromJson(gson.toJsonTree(response), type))
        } else {
            val errorMsg = BaseRepository.parseErrorMessage(gson, response, false)
            Result2.ServerError(errorMsg)
        }
    } catch (e: Exception) {
        // This catch also receives cancellation, since no earlier clause rethrows it.
        Result2.ResourceError()
    }
}
