/*
 * Fetches the merchant records for a terminal id and wraps the outcome in Result2. It adds the id
 * to the repository's base request, posts it as a JSON body and checks the HTTP status. A
 * successful response becomes Success with a typed merchant list, a non-success status becomes
 * ServerError with a parsed message, and any thrown exception becomes ResourceError with no
 * detail.
 */
package com.mitetix.ralnoria

import com.mitetix.base.BaseRepository
import com.mitetix.editprofile.EditProfileRepository
import com.mitetix.net.Result2
import com.mitetix.net.response.Merchant
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun getMerchantByTId(
        repository: EditProfileRepository,
        tId: String?
): Result2<Response<List<Merchant>>> {
    return try {

        val requestJson = repository.createBaseRequest().apply {
            put("tid", tId)
        }
        val body = requestJson.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        val response = repository.apiService.getMerchantDetailByTid(body)

        // Check if the response was successful
        if (response.isSuccessful) {
            // The anonymous TypeToken subclass keeps the full generic type
            // Response<List<Merchant>> at runtime, so Gson builds Merchant objects and not generic
            // maps.
            val userListType = object : TypeToken<Response<List<Merchant>>>() {}.type
            // Round-trip the response through Gson to get the typed merchant list
            val parsed = repository.gson.fromJson<Response<List<Merchant>>>(repository.gson.toJson(response), userListType)
            Result2.Success(parsed)
        } else {
            // Non-2xx status: the message is pulled from the response by the shared BaseRepository
            // helper.
            val error = BaseRepository.parseErrorMessage(repository.gson, response, false)
            Result2.ServerError(error)
        }
    } catch (exception: Exception) {
        // Handle any exceptions that occurred during the network request
        Result2.ResourceError()
    }
}
