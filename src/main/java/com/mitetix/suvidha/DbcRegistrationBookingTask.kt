/*
 * Posts the device info JSON plus the consumer id through registerDbc and returns a Result2: the
 * response map's errorMessage on success, a parsed server error otherwise, and NetworkError for
 * any thrown exception, including a ClassCastException when the body is not a map.
 */
package com.mitetix.suvidha

import com.mitetix.base.BaseRepository
import com.mitetix.net.Result2
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/** Registers a DBC booking for the consumer. */
class DbcRegistrationBookingTask(
    private val repository: SuvidhaRepository,
    private val uniqueConsumerId: String,
) {
    suspend fun execute(): Result2<Any?> = try {
        val api = repository.networkApi
        val json = repository.buildDeviceInfoJson()
        json.put("uniqueConsumerId", uniqueConsumerId)
        val body = json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        val response = api.registerDbc(body)
        if (response.isSuccessful) {
            // The key here is lowercase errorMessage, unlike the cancel task. The lookup is
            // case-sensitive and gives null if the key is absent.
            Result2.Success(
                (response.data as com.google.gson.internal.LinkedTreeMap<*, *>).get("errorMessage")
            )
        } else {
            Result2.ServerError(BaseRepository.parseErrorMessage(repository.gson, response, false))
        }
    } catch (ex: Exception) {
        Result2.NetworkError(ex)
    }
}
