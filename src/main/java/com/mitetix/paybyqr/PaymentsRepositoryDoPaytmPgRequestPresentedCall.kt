package com.mitetix.paybyqr

import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.Data
import com.mitetix.base.BaseRepository
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import kotlin.coroutines.cancellation.CancellationException

/**
 * Any exception thrown while building the body, making the call or converting the result becomes a
 * ResourceError with no message. Coroutine cancellation is rethrown.
 */
suspend fun PaymentsRepository.doPaytmPgRequestPresentedCall(
    orderId: String,
    transactionFor: String
): Result2<Response<List<Data>>> = try {
    val requestBodyJson = buildUserInfoJson()
    requestBodyJson.put("mobile_No", userMobile)
    requestBodyJson.put("order_Id", orderId)
    requestBodyJson.put("transaction_For", transactionFor)
    val requestBody = requestBodyJson
        .toString()
        .toRequestBody("application/json; charset=utf-8".toMediaType())

    val apiCall = networkApi.presentPaytmpgRequest(requestBody)

    // Only a successful response is converted. Any other response is turned into a message for
    // ServerError, and its body is never typed.
    if (apiCall.isSuccessful) {
        // Round-trip through JSON to rebuild the response with its full generic type
        val userListType =
            object : TypeToken<Response<List<Data>>>() {}.type
        val userListResponse =
            gson.fromJson<Response<List<Data>>>(
                gson.toJson(apiCall),
                userListType
            )
        Result2.Success(userListResponse)
    } else {
        val message = BaseRepository.parseErrorMessage(gson, apiCall, false)
        Result2.ServerError(message = message)
    }
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    Result2.ResourceError()
}
