/*
 * Asks the backend which payment methods are available for the current user's mobile number, and
 * returns them as Result2.
 */
package com.mitetix.dashboard

import com.mitetix.base.BaseRepository
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Fetch the available payment methods for the user's mobile number.
 */
internal suspend fun HomeRepository.doPaymentMethodsCall(): Result2<Response<*>> {
    return try {
        val deviceInfoJson = buildDeviceInfoJson().apply {
            put("user_mobile", userMobile)
        }

        val requestBody = deviceInfoJson.toString()
            .toRequestBody("application/json; charset=utf-8".toMediaType())

        val response = networkApi.getPaymentMethods(requestBody)

        if (response.isSuccessful) {
            // The token fixes the items as a list of getPaymentMetthod Data, but the declared
            // result is Response<*>, so callers must cast to reach them.
            val type: Type = PaymentMethodsResponseType().type
            val parsedResponse: Response<*> =
                gson.fromJson(gson.toJson(response), type)
            Result2.Success(parsedResponse)
        } else {
            val errorMessage = BaseRepository.parseErrorMessage(gson, response, false)
            Result2.ServerError(errorMessage)
        }
    } catch (e: Exception) {
        // Unlike the other calls here, this one passes the thrown exception on inside
        // NetworkError, so the caller can inspect it.
        Result2.NetworkError(e)
    }
}
