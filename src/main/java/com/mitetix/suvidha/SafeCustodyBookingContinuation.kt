/*
 * Requests safe custody of a connection by adding the consumer id, reason code and remarks to the
 * repository's device-info JSON and posting it as a JSON body. On success, the result carries only
 * the "errorMessage" entry of the returned data. A failed response becomes a ServerError with a
 * message parsed by BaseRepository, and a thrown exception becomes a NetworkError.
 */
package com.mitetix.suvidha

import com.mitetix.base.BaseRepository
import com.mitetix.net.Result2
import com.google.gson.internal.LinkedTreeMap
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/** Books safe custody of a connection. */
class SafeCustodyBookingContinuation(
    private val repository: SuvidhaRepository,
    private val uniqueConsumerId: String,
    private val reasonCode: String?,
    private val remarks: String?) {
    suspend operator fun invoke(): Result2<*> {
        return try {
            val api = repository.networkApi
            val body = repository.buildDeviceInfoJson().apply {
                put("uniqueConsumerId", uniqueConsumerId)
                put("reasonCode", reasonCode)
                put("remarks", remarks)
            }
            val response = api.requestConnectionSafeCustody(
                body.toString().toRequestBody(
                    "application/json; charset=utf-8".toMediaType()
                )
            )
            // The response data is cast to Gson's LinkedTreeMap. If it is not a map, the
            // ClassCastException is caught below and reported as a NetworkError.
            if (response.isSuccessful) Result2.Success((response.data as LinkedTreeMap<*, *>).get("errorMessage"))
            else Result2.ServerError(BaseRepository.parseErrorMessage(repository.errorContext(), response, false))
        } catch (e: Exception) {
            Result2.NetworkError(e)
        }
    }
}
