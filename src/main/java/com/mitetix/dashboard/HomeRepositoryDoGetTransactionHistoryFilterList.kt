/*
 * Requests the wallet transaction-history filter list by posting the base user-info JSON with
 * nothing added. A successful HTTP status becomes Result2.Success, any other status becomes
 * ServerError with the parsed message, and any exception becomes ResourceError.
 */
package com.mitetix.dashboard

import com.mitetix.base.BaseRepository
import com.mitetix.modelLiveData.regiserUser.model.walletTransactionHistoryFilterList.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun HomeRepository.doGetTransactionHistoryFilterList(): Result2<Response<List<Data>>> {
    return try {
        val jsonObject = buildUserInfoJson()
        val requestBody = jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        val response = networkApi.getTransactionHistoryFilterList(requestBody)

        if (response.isSuccessful) {
            // The anonymous TypeToken subclass keeps the generic Response<List<Data>> type at
            // runtime, which Gson needs to rebuild the nested list.
            val userListType =
                object : TypeToken<Response<List<Data>>?>(){}.type
            Result2.Success(gson.fromJson(gson.toJson(response), userListType))
        } else {
            Result2.ServerError(message = BaseRepository.parseErrorMessage(gson, response, false))
        }
    } catch (e: Exception) {
        Result2.ResourceError()
    }
}
