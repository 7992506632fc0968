/*
 * Asks the server to delete a vehicle's FASTag entry and wraps the outcome in a Result2. A JSON
 * body is built from buildDeviceInfoJson plus the vehicle, tag and mobile numbers, then posted
 * through networkApi.deleteIdfcFastag. A successful reply is re-read into Response<Data>. A failed
 * reply becomes a ServerError, and a thrown exception becomes a ResourceError.
 */
package com.mitetix.ui.repos

import com.mitetix.fasTag.model.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun CommonRepository.doDeleteFastTag(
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

        val response = networkApi.deleteIdfcFastag(requestBody)
        if (response.isSuccessful()) {
            // An anonymous TypeToken subclass keeps the full generic type, which type erasure
            // would otherwise drop before Gson sees it.
            val listType = object : TypeToken<Response<Data>>() {}.type
            // Writing the reply to JSON and parsing it back turns it into the typed Response<Data>
            // shape.
            Result2.Success(gson.fromJson(gson.toJson(response), listType))
        } else {
            Result2.ServerError(message = parseErrorMessage(gson = gson, response = response))
        }
    } catch (e: Exception) {
        // Network, encoding and parsing exceptions all end here, and the exception itself is
        // discarded.
        Result2.ResourceError()
    }
}
