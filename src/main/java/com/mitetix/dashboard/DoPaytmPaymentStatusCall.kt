/*
 * Queries a Paytm transaction's status by posting its raw transaction ID, purpose, order ID and
 * payment method. On success it returns a Response holding a list of PaytmPaymentStatusResponse;
 * otherwise it returns an error result.
 */
package com.mitetix.dashboard

import com.mitetix.base.BaseRepository
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Fetch the payment status of a Paytm transaction by order ID / raw transaction ID.
 */
internal suspend fun HomeRepository.doPaytmPaymentStatusCall(
    rawTransactionId: String,
    transactionFor: String,
    orderId: String,
    paymentMethod: String
): Result2<Response<*>> {
    return try {
        val deviceInfoJson = buildDeviceInfoJson().apply {
            put("raw_Transaction_Id", rawTransactionId)
            put("transaction_For", transactionFor)
            put("order_Id", orderId)
            put("payment_Method", paymentMethod)
        }

        val requestBody = deviceInfoJson.toString()
            .toRequestBody("application/json; charset=utf-8".toMediaType())

        val response = networkApi.getPaytmPaymentStatus(requestBody)

        if (response.isSuccessful) {
            val type: Type = PaytmPaymentStatusResponseType().type
            val parsedResponse: Response<*> =
                gson.fromJson(gson.toJson(response), type)
            Result2.Success(parsedResponse)
        } else {
            var errorMessage = BaseRepository.parseErrorMessage(gson, response, false)
            // If the error body gives a null or empty message, the response's own message is used
            // instead. This call is the only one in this set with that fallback.
            if (errorMessage.isNullOrEmpty()) {
                errorMessage = response.message
            }
            Result2.ServerError(errorMessage)
        }
    } catch (e: Exception) {
        // Every exception ends here as a ResourceError, with no detail passed on.
        Result2.ResourceError()
    }
}
