/*
 * Builds a wallet-limits request from the repository's user info plus user_mobile, posts it and
 * returns a Result2. A successful response comes back as Success holding it as a JSONObject, a
 * failed one as ServerError with the parsed message, and any thrown exception as NetworkError.
 */
package com.mitetix.ui.repos

import com.mitetix.base.BaseRepository
import com.mitetix.net.Result2
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class ViewLimitsCall(private val repository: VehicleRepository) {
    suspend operator fun invoke(): Result2<JSONObject> {
        return try {
            val networkApi = repository.networkApi
            val jsonObject = repository.buildUserInfoJson().apply {
                put("user_mobile", repository.userMobile)
            }

            val body = jsonObject.toString()
                .toRequestBody("application/json; charset=utf-8".toMediaType())

            val response = networkApi.viewWalletLimits(body)

            if (response.isSuccessful) {
                // The JSONObject is parsed from Gson's serialisation of the response. A
                // JSONException raised here is also caught below and reported as NetworkError.
                Result2.Success(JSONObject(repository.gson.toJson(response)))
            } else {
                Result2.ServerError(BaseRepository.parseErrorMessage(repository.gson, response, false))
            }
        }catch (e: Exception) {
            Result2.NetworkError(e)
        }
    }
}

suspend fun VehicleRepository.viewLimitsCall(): Result2<JSONObject> = ViewLimitsCall(this)()
