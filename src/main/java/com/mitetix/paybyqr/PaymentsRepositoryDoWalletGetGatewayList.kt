package com.mitetix.paybyqr

import com.mitetix.base.BaseRepository
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.paymentoptions.PaymentGatewayListModel
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import kotlin.coroutines.cancellation.CancellationException

/**
 * Failures while building the body, calling or converting all collapse into a message-less
 * ResourceError. Coroutine cancellation is rethrown to the caller.
 */
suspend fun PaymentsRepository.doWalletGetGatewayList(prefPaymentMethodId: String): Result2<Response<List<PaymentGatewayListModel>>> =
    try {
        val requestBodyJson = buildUserInfoJson()
        requestBodyJson.put("pref_Payment_Method_Id", prefPaymentMethodId)
        val requestBody = requestBodyJson
            .toString()
            .toRequestBody("application/json; charset=utf-8".toMediaType())

        val apiCall = networkApi.getGatewayList(requestBody)

        // Non-successful responses skip conversion. Their error body is reduced to a message for
        // ServerError.
        if (apiCall.isSuccessful) {
            // Round-trip through JSON to rebuild the response with its full generic type
            val userListType =
                object : TypeToken<Response<List<PaymentGatewayListModel>>>() {}.type
            val userListResponse =
                gson.fromJson<Response<List<PaymentGatewayListModel>>>(
                    gson.toJson(apiCall),
                    userListType
                )
            Result2.Success(userListResponse)
        } else {
            val message = BaseRepository.parseErrorMessage(gson, apiCall, false)
            Result2.ServerError(message = message)
        }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        Result2.ResourceError()
    }
