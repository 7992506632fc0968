/*
 * Fetches every active paycode for the current user and wraps the outcome in a Result2. The
 * request body is the repository's user-info JSON plus the user's mobile or id. A successful
 * response is read into a typed Response, a failed one is turned into a server error message, and
 * any exception becomes ResourceError.
 */
package com.mitetix.fragments.payBypayCode.repository

import com.mitetix.base.BaseRepository
import com.mitetix.modelLiveData.regiserUser.model.getAllActivePaycode.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class GenerateAllActivePaycodeRequest(private val repository: PaycodeRepository) {
    suspend fun execute(): Result2<Response<List<Data>>> {
        return try {
            val jsonObject = repository.buildUserInfoJson()
            jsonObject.put("user_mobile_or_userid", repository.getUserMobile())
            val body = jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
            val networkResponse = repository.networkApi.getAllActivePaycodesV2(body)
            if (networkResponse.isSuccessful) {
                val typeToken = object : TypeToken<Response<List<Data>>>() {}.type
                // The TypeToken keeps the List<Data> element type so Gson builds typed entries.
                val result = repository.getGson().fromJson<Response<List<Data>>>(repository.getGson().toJsonTree(networkResponse), typeToken)
                Result2.Success(result)
            } else {
                // The final false argument is passed to the shared error parser as it stands.
                Result2.ServerError(BaseRepository.parseErrorMessage(repository.getGson(), networkResponse, false))
            }
        } catch (exception: Exception) {
            Result2.ResourceError()
        }
    }
}
