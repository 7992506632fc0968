/*
 * Asks the backend which destination distributors a consumer's connection can be ported to.
 * CustomerRepository supplies the device-info JSON, which gains the request id, source and
 * consumer id before being posted via networkApi.getDestinationDistributors. The reply is mapped
 * to Success, ServerError or ResourceError in the same way as the other calls here.
 */
package com.mitetix.ui.repos

import com.mitetix.base.BaseRepository
import com.mitetix.modelLiveData.regiserUser.model.getDestinationDistributorlpg.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Outside this module it is reached only through the doShowDestinationDistributorList extension.
 */
internal class DoShowDestinationDistributorListCall(

    private val repository: CustomerRepository,
    private val requestId  : String,
    private val source     : String,
    private val consumerId : String,

    ) {

    suspend fun invoke(): Result2<Response<List<Data>>> {
        try {

            val preLogin = repository.networkApi
            val jsonObj   = repository.buildDeviceInfoJson()
            jsonObj.put("requestId",         requestId)
            jsonObj.put("source",            source)
            // The consumer id is sent under the key uniqueConsumerID, not consumerId.
            jsonObj.put("uniqueConsumerID",  consumerId)

            val requestBody = jsonObj.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

            val response = preLogin.getDestinationDistributors(requestBody)

            return if (response.isSuccessful) {
                // Gson cannot see generic arguments at runtime. The TypeToken keeps the full
                // Response<List<Data>> type so the payload is parsed
                // into that model.
                val listType =
                    object : TypeToken<Response<List<Data>>>() {}.type
                val responseData =
                    repository.gson.fromJson<Response<List<Data>>>(repository.gson.toJson(response), listType)

                Result2.Success(responseData)
            } else {
                // Non-success replies are turned into a message by
                // BaseRepository.parseErrorMessage and returned as ServerError rather than thrown.
                val errorMsg =
                    BaseRepository.parseErrorMessage(repository.gson, response, false)
                Result2.ServerError(errorMsg)
            }
        } catch (ex: Exception) {
            // Any Exception, including one from building the JSON or parsing the reply, yields a
            // ResourceError with no message.
            return Result2.ResourceError()
        }
    }
}

/**
 * Fetches the distributors a consumer can port the connection to.
 */
suspend fun CustomerRepository.doShowDestinationDistributorList(
    requestId: String,
    source: String,
    consumerId: String
): Result2<Response<List<Data>>> = DoShowDestinationDistributorListCall(this, requestId, source, consumerId).invoke()
