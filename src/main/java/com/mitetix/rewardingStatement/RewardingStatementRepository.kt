/*
 * Fetches the reward statement for a date range and transaction type as an extension on
 * FaqRepository. It builds a JSON body from the device info plus the stored user mobile and sends
 * it through networkApi. The outcome is wrapped as Success, ServerError with a parsed message, or
 * ResourceError if anything throws.
 */
package com.mitetix.rewardingStatement

import com.mitetix.base.BaseRepository
import com.mitetix.faq.FaqRepository
import com.mitetix.modelLiveData.regiserUser.model.getRewardingStatement.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun FaqRepository.doGetTransactionRewardStatement(
    fromDate: String, toDate: String, transactionType: String
): Result2<Response<Data>> {
    return try {
        val jsonObject = buildDeviceInfoJson().apply {
            put("fromDate", fromDate)
            put("toDate", toDate)
            put("transaction_type", transactionType)
            put("mobileNumber", this@doGetTransactionRewardStatement.getUserMobile())
        }

        val jsonBody = jsonObject.toString()
            .toRequestBody("application/json; charset=utf-8".toMediaType())

        val response = this@doGetTransactionRewardStatement.networkApi.getRewardStatement(jsonBody)
        if (response.isSuccessful) {
            // The anonymous TypeToken subclass keeps the generic Response<Data> type, which would
            // otherwise be lost at runtime.
            val statemenType = object : TypeToken<Response<Data>>() {}.type
            // The response object is serialised back to JSON and parsed again as Response<Data>,
            // so its fields must line up with that model's JSON names.
            val statementDataResponse = this@doGetTransactionRewardStatement.gson
                .fromJson<Response<Data>>(this@doGetTransactionRewardStatement.gson.
                toJson(response), statemenType)
            Result2.Success(statementDataResponse)
        } else {
            val errorMessage = BaseRepository.parseErrorMessage(
                this@doGetTransactionRewardStatement.gson, response, false)
            Result2.ServerError(message = errorMessage)
        }
    } catch (e: Exception) {
        // Any exception, from building the request, the network or parsing, becomes a
        // ResourceError with no message.
        Result2.ResourceError()
    }
}
