/*
 * Sends a consumer's latitude, longitude and id to the server as a suspend function that takes a
 * coroutine scope, and reports every outcome as a Result2 instead of throwing.
 */
package com.mitetix.suvidha

import com.mitetix.net.Result2
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class UpdateConsumerLocationCoroutine(
    private val repository: SuvidhaRepository,
    private val latitude: String,
    private val longitude: String,
    private val consumerId: String,
) : suspend (CoroutineScope) -> Result2<String> {

    override suspend fun invoke(scope: CoroutineScope): Result2<String> {
        val response = try {
            val networkApi = repository.networkApi
            val requestBody = run {
                // The coordinates and id are added on top of the repository's device-info JSON,
                // then the whole object is sent as a UTF-8 JSON body.
                val json = repository.buildDeviceInfoJson().apply {
                    put("latitude", latitude)
                    put("longitude", longitude)
                    put("uniqueConsumerId", consumerId)
                }
                json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
            }
            networkApi.updateConsumerLocation(requestBody)
        } catch (e: Exception) {
            return Result2.NetworkError(e)
        }
        return try {
            if (response.isSuccessful) {
                // The response body is never read: a 2xx code gives Success with an empty string,
                // and any other code gives ServerError with the HTTP status message.
                Result2.Success("")
            } else {
                Result2.ServerError(response.message)
            }
        } catch (e: Exception) {
            Result2.NetworkError(e)
        }
    }
}
