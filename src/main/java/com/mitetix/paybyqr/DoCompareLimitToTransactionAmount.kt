/*
 * Asks the server to compare an amount against the user's limit for a transaction type, and
 * returns the result as Result2. The JSON body is the user-info base plus amount, userMobile and
 * the type. A success becomes Response<List<Data>>, a rejection becomes ServerError, and a thrown
 * exception becomes ResourceError.
 */
package com.mitetix.paybyqr

import com.mitetix.base.BaseRepository
import com.mitetix.modelLiveData.regiserUser.model.getLimitCompare.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun PaymentsRepository.doCompareLimitToTransactionAmount(
    amount: String,
    transactionType: String
): Result2<Response<List<Data>>> = try {
    val jsonToRequest = buildUserInfoJson()
        .put("amount", amount)
        .put("mobile_No", userMobile)
        .put("transaction_Type", transactionType)

    val response = networkApi.compareLimitToTransactionAmount(
        jsonToRequest.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
    )

    if (response.isSuccessful) {
        // The anonymous TypeToken subclass keeps the Response<List<Data>> type arguments past
        // erasure so Gson can use them.
        val type = object : TypeToken<Response<List<Data>>>() {}.type
        // The response object is serialised back to JSON and read again as Response<List<Data>>,
        // so the result carries Gson's typed view of it.
        val parsed: Response<List<Data>> = gson.fromJson(gson.toJson(response), type)
        Result2.Success(parsed)
    } else {
        Result2.ServerError(BaseRepository.parseErrorMessage(gson, response, false))
    }
} catch (ex: Exception) {
    // This covers any failure while building, sending or parsing. The cause is dropped, so callers
    // get no message.
    Result2.ResourceError()
}
