/*
 * Builds a JSON cancellation request from the repository's device info plus the order, consumer
 * and reason values and a time-based reference, posts it through cancelLpgBooking, and returns a
 * Result2: the response map's ErrorMessage on success, a parsed server error otherwise, or
 * NetworkError for anything thrown.
 */
package com.mitetix.suvidha

import com.mitetix.base.BaseRepository
import com.mitetix.net.Result2
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/** Cancels a Suvidha booking with orderRefNo + reasonCode. */
class CancelSuvidhaBookingTask(
    private val repository: SuvidhaRepository,
    private val orderRefNo: String,
    private val uniqueConsumerId: String,
    private val reasonCode: String,
) {
    suspend fun execute(): Result2<Any?> = try {
        val api = repository.networkApi
        val json = repository.buildDeviceInfoJson()
        json.put("orderRefNo", orderRefNo)
        json.put("uniqueConsumerId", uniqueConsumerId)
        json.put("reasonCode", reasonCode)
        // The reference is the prefix plus epoch milliseconds, so 12345 gives ACME12345, and two
        // calls in the same millisecond send the same value.
        json.put("reqRefNo", "ACME" + System.currentTimeMillis())
        val body = json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        val response = api.cancelLpgBooking(body)
        if (response.isSuccessful) {
            // The lookup is case-sensitive and returns null when the key is missing. A body that
            // is not a map throws ClassCastException, which the catch turns into NetworkError.
            Result2.Success(
                (response.data as com.google.gson.internal.LinkedTreeMap<*, *>).get("ErrorMessage")
            )
        } else {
            Result2.ServerError(BaseRepository.parseErrorMessage(repository.gson, response, false))
        }
    } catch (ex: Exception) {
        Result2.NetworkError(ex)
    }
}
