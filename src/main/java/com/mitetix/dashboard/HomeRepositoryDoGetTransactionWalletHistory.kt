/*
 * Queries wallet transaction history with filters. It extends the user-info JSON with seven
 * caller-supplied values plus the user's mobile, posts it as JSON, and converts the reply to
 * Response<List<Data>> inside Result. Unlike the other requests here, it logs caught exceptions
 * through Timber before returning ResourceError.
 */
package com.mitetix.dashboard

import com.mitetix.base.BaseRepository
import com.mitetix.modelLiveData.regiserUser.model.walletTransactionHistory.Data
import com.mitetix.net.Result
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber

/**
 * These private keys are the exact JSON field names the history request sends, so changing a value
 * changes the payload itself.
 */
private const val MOBILE_NO = "mobile_No"
private const val FROM_DATE = "from_Date"
private const val TO_DATE = "to_Date"
private const val YEAR = "year"
private const val MONTH = "month"
private const val CATEGORY = "category"
private const val TRANS_TYPE = "trans_Type"
private const val TRANSACTION_STATUS = "transaction_Status"

suspend fun HomeRepository.doGetTransactionWalletHistory(
    fromDate: String, toDate: String, year: String, month: String, category: String,
    transactionType: String, transactionStatus: String
): Result<Response<List<Data>>> {
    return try {
        // Each filter is put as the string passed in, with no validation, trimming or default, so
        // callers must supply values in the form the endpoint expects.
        val jsonObject = buildUserInfoJson().apply {
            put(FROM_DATE, fromDate)
            put(MOBILE_NO, getUserMobile())
            put(TO_DATE, toDate)
            put(YEAR, year)
            put(MONTH, month)
            put(CATEGORY, category)
            put(TRANS_TYPE, transactionType)
            put(TRANSACTION_STATUS, transactionStatus)
        }
        val requestBody = jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        val response = networkApi.getWalletTransactionHistory(requestBody)

        if (response.isSuccessful) {
            val userListType =
                object : TypeToken<Response<List<Data>>?>(){}.type
            Result.Success(gson.fromJson(gson.toJson(response), userListType))
        } else {
            Result.ServerError(message = BaseRepository.parseErrorMessage(gson, response, false))
        }
    } catch (e: Exception) {
        Timber.e(e)
        Result.ResourceError()
    }
}
