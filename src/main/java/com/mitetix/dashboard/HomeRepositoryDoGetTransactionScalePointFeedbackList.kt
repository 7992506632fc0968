/*
 * Loads the transaction scale-point feedback list by posting the user-info JSON with no extra
 * fields. A successful reply is converted into Result2.Success holding
 * Response<TransactionScalePointModel>.
 */
package com.mitetix.dashboard

import com.mitetix.base.BaseRepository
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.viewstatement.model.TransactionScalePointModel
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun HomeRepository.doGetTransactionScalePointFeedbackList(): Result2<Response<TransactionScalePointModel>> {
    return try {
        val jsonObject = buildUserInfoJson()
        val requestBody = jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        val response = networkApi.getScalePointFeedbackList(requestBody)

        if (response.isSuccessful) {
            val userListType =
                object : TypeToken<Response<TransactionScalePointModel>?>(){}.type
            Result2.Success(gson.fromJson(gson.toJson(response), userListType))
        } else {
            // A non-2xx status is not thrown: parseErrorMessage builds the ServerError text, while
            // failures in sending or converting fall to the catch and return ResourceError.
            Result2.ServerError(message = BaseRepository.parseErrorMessage(gson, response, false))
        }
    } catch (e: Exception) {
        Result2.ResourceError()
    }
}
