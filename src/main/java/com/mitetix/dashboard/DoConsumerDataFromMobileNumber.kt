/*
 * Sends the user's mobile number, added to the user-info JSON, to the consumer-data endpoint and
 * maps the outcome to a Result2: exceptions become NetworkError, a successful response becomes
 * Success and any other response becomes ServerError with the parsed error message.
 */
package com.mitetix.dashboard

import com.mitetix.base.BaseRepository
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun HomeRepository.doConsumerDataFromMobileNumber(): Result2<Response<*>> {
    val apiResponse: Response<*> = try {
        val data = buildUserInfoJson().apply {
            put("mobile_No", userMobile)
        }
        val requestBody = data.toString()
            .toRequestBody("application/json; charset=utf-8".toMediaType())

        networkApi.getConsumerDataByMobileV3(requestBody)
    } catch (e: Exception) {
        return Result2.NetworkError(e)
    }

    val error: String = try {
        if (apiResponse.isSuccessful) {
            val type = ConsumerDataFromMobileNumberResponseType().type
            // The response object is turned back into JSON and read again with the type token, so
            // the result takes the typed generic shape that Gson needs.
            val parsed: Response<*> = gson.fromJson(gson.toJson(apiResponse), type)
            return Result2.Success(parsed)
        } else {
            BaseRepository.parseErrorMessage(gson, apiResponse, false)
        }
    } catch (e: Exception) {
        return Result2.NetworkError(e)
    }

    return Result2.ServerError(error)
}
