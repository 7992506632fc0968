/*
 * Builds a request from the device-info JSON plus UniqueConsumerId and ServiceType, calls
 * checkSurakshaMiStatus and turns the result into Result2, just as the hose-replacement status
 * check does apart from the second key and the response type DataCheckStatusMI.
 */
package com.mitetix.ui.repos

import com.mitetix.base.BaseRepository
import com.mitetix.model.suraksha.checkstatus.DataCheckStatusMI
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import kotlin.coroutines.cancellation.CancellationException

/**
 * Checks a status by consumer id and service type. Errors return as Result2 values and are never
 * thrown; cancellation still propagates.
 */
suspend fun CustomerRepository.doCheckSurakshaMiStatus(
    uniqueConsumerId: String,
    serviceType: String
): Result2<Response<DataCheckStatusMI>> {
    return try {
        val body = buildDeviceInfoJson().apply {
            put("UniqueConsumerId", uniqueConsumerId)
            put("ServiceType", serviceType)
        }.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

        val response = networkApi.checkSurakshaMiStatus(body)
        if (response.isSuccessful) {
            // Converting to a tree and back reads the response as Response<DataCheckStatusMI>, and
            // a parse exception here lands in the ResourceError catch below.
            val type = object : com.google.gson.reflect.TypeToken<Response<DataCheckStatusMI>>() {}.type
            Result2.Success(gson.fromJson(gson.toJsonTree(response), type))
        } else {
            BaseRepository.parseErrorMessage(gson, response, false).let {
                Result2.ServerError(it)
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result2.ResourceError()
    }
}
