/*
 * Sends the ICICI variant of the FASTag delete request and maps the reply into a Result2. The body
 * is the device-info JSON with vehicleNumber, fastagNumber and mobileNumber added, sent through
 * networkApi.deleteIciciFastag. Success is re-parsed through Gson into Response<Data>. Failure
 * turns into a ServerError carrying the parsed message, or into a ResourceError if anything
 * throws.
 */
package com.mitetix.ui.repos

import com.mitetix.fasTag.model.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun CommonRepository.doDeleteIciciFastag(
    vehicleNumber: String,
    fastagNumber: String,
    mobileNumber: String
): Result2<Response<Data>> {
    return try {
        val json = buildDeviceInfoJson()
        json.put("vehicleNumber", vehicleNumber)
        json.put("fastagNumber", fastagNumber)
        json.put("mobileNumber", mobileNumber)

        val requestBody = json.toString()
            .toRequestBody("application/json; charset=utf-8".toMediaType())

        val response = networkApi.deleteIciciFastag(requestBody)
        if (response.isSuccessful()) {
            // The generic type is captured here because Response<Data> cannot be expressed as a
            // plain class literal.
            val listType = object : TypeToken<Response<Data>>() {}.type
            Result2.Success(gson.fromJson(gson.toJson(response), listType))
        } else {
            // parseErrorMessage pulls the error text out of the unsuccessful response so the
            // caller can show it.
            Result2.ServerError(message = parseErrorMessage(gson = gson, response = response))
        }
    } catch (e: Exception) {
        // Callers cannot tell a timeout from a parse failure, because both produce the same empty
        // ResourceError.
        Result2.ResourceError()
    }
}
