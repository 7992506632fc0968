/*
 * Fetches consumer data for a mobile number by taking the repository's device-info JSON, adding a
 * "mobile_No" field, and posting it as a UTF-8 JSON body. The HTTP outcome is wrapped in a
 * Result2: the response data on success, the response message on failure, and the exception when
 * anything is thrown.
 */
package com.mitetix.suvidha

import com.mitetix.net.Result2
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/** Fetches consumer data by mobile number, using the user's own mobile number when none is given. */
class GetConsumerDataByMobileContinuation(private val repository: SuvidhaRepository, private val mobileNo: String?) {
    suspend operator fun invoke(): Result2<*> {
        return try {
            val api = repository.networkApi
            val body = repository.buildDeviceInfoJson().apply {
                // A null or empty mobileNo falls back to repository.userMobile, so a caller
                // passing "" gets the user's own records.
                put("mobile_No", if (mobileNo.isNullOrEmpty()) repository.userMobile else mobileNo)
            }
            val response = api.getConsumerDataByMobileTyped(
                body.toString().toRequestBody(
                    "application/json; charset=utf-8".toMediaType()
                )
            )
            if (response.isSuccessful) Result2.Success(response.data)
            else Result2.ServerError(response.message)
        } catch (e: Exception) {
            // Any exception thrown while building the body, sending the request or reading the
            // response becomes a NetworkError result rather than escaping to the caller.
            Result2.NetworkError(e)
        }
    }
}
