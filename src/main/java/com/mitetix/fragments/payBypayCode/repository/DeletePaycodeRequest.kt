/*
 * Cancels one active paycode on the server and turns the HTTP outcome into a Result2. The JSON
 * body is the repository's user-info object plus the paycode id, an empty reason and the user's
 * mobile or id, posted as UTF-8 JSON. A successful response is read into a typed Response, and a
 * failed one is turned into a server error message. Any exception becomes ResourceError instead of
 * propagating.
 */
package com.mitetix.fragments.payBypayCode.repository

import com.mitetix.base.BaseRepository
import com.mitetix.modelLiveData.regiserUser.model.cancelActivePaycode.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class DeletePaycodeRequest(private val repository: PaycodeRepository, private val paycodeId: String) {
    suspend fun execute(): Result2<Response<List<Data>>> {
        return try {
            val jsonObject = repository.buildUserInfoJson()
            jsonObject.put("paycode_id", paycodeId)
            jsonObject.put("reason", "")
            jsonObject.put("user_mobile_or_userid", repository.getUserMobile())
            val body = jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
            val networkResponse = repository.networkApi.cancelActivePayCode(body)
            if (networkResponse.isSuccessful) {
                val typeToken = object : TypeToken<Response<List<Data>>>() {}.type
                // The response is turned into a JSON tree and read back with the TypeToken. The
                // token keeps the List<Data> element type that generic erasure would otherwise
                // lose.
                val result = repository.getGson().fromJson<Response<List<Data>>>(repository.getGson().toJsonTree(networkResponse), typeToken)
                Result2.Success(result)
            } else {
                Result2.ServerError(BaseRepository.parseErrorMessage(repository.getGson(), networkResponse, false))
            }
        } catch (exception: Exception) {
            // This carries no message text, so callers show the string behind its resource id.
            Result2.ResourceError()
        }
    }
}
