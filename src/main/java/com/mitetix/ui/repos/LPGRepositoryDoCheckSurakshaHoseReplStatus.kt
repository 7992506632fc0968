/*
 * Sends a consumer id and service reference number, added to the device-info JSON, to the
 * hose-replacement status call and maps the outcome onto Result2 in the same three ways as the
 * duplicate check.
 */
package com.mitetix.ui.repos

import com.mitetix.base.BaseRepository
import com.mitetix.model.suraksha.checkstatus.DataCheckStatus
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import kotlin.coroutines.cancellation.CancellationException

suspend fun CustomerRepository.doCheckSurakshaHoseReplStatus(
    uniqueConsumerId: String,
    serviceRefNo: String
): Result2<Response<DataCheckStatus>> {
    return try {
        val body = buildDeviceInfoJson().apply {
            put("UniqueConsumerId", uniqueConsumerId)
            put("ServiceRefNo", serviceRefNo)
        }.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

        val response = networkApi.checkSurakshaHoseReplStatus(body)
        if (response.isSuccessful) {
            val type = object : com.google.gson.reflect.TypeToken<Response<DataCheckStatus>>() {}.type
            Result2.Success(gson.fromJson(gson.toJsonTree(response), type))
        } else {
            // Only the unsuccessful branch reaches parseErrorMessage, and its text is wrapped
            // unchanged in ServerError.
            BaseRepository.parseErrorMessage(gson, response, false).let {
                Result2.ServerError(it)
            }
        }
    } catch (e: CancellationException) {
        // Cancellation is caught before Exception and rethrown so the coroutine stops instead of
        // returning ResourceError; swapping the two clauses would swallow it.
        throw e
    } catch (e: Exception) {
        // Every other exception becomes the same ResourceError, with no detail kept.
        Result2.ResourceError()
    }
}
