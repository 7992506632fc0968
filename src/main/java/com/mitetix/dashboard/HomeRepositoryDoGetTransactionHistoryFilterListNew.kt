/*
 * Requests the newer filter list. It posts the device-info JSON instead of the user-info JSON and
 * returns the older Result type rather than Result2. It keeps the same three branches for success,
 * server error and exception.
 */
package com.mitetix.dashboard

import com.mitetix.base.BaseRepository
import com.mitetix.net.Result
import com.mitetix.net.response.Response
import com.mitetix.viewstatement.model.GetTransactionHistoryFilterListNewData
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun HomeRepository.doGetTransactionHistoryFilterListNew(): Result<Response<GetTransactionHistoryFilterListNewData>> {
    return try {
        val jsonObject = buildDeviceInfoJson()
        val requestBody = jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        val response = networkApi.getTransactionHistoryFilterListNew(requestBody)

        if (response.isSuccessful) {
            val userListType =
                object : TypeToken<Response<GetTransactionHistoryFilterListNewData>>(){}.type
            // On success gson writes the response object to JSON and reads it back with the
            // captured type, so the result holds only what maps onto the target fields.
            Result.Success(gson.fromJson(gson.toJson(response), userListType))
        } else {
            Result.ServerError(message = BaseRepository.parseErrorMessage(gson, response, false))
        }
    } catch (e: Exception) {
        Result.ResourceError()
    }
}
