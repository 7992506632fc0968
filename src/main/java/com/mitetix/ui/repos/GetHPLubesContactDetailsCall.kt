package com.mitetix.ui.repos

import com.mitetix.base.BaseRepository
import com.mitetix.modelLiveData.regiserUser.model.getHPLubesContactDetails.GetHPLubesContactDetailsResponse
import com.mitetix.net.Result2
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Fetches HP Lubes contact details for the user's registered mobile number,
 * which is sent in the request body.
 */

internal class GetHPLubesContactDetailsCall(
    private val repository: CustomerRepository
) {

    /**
     * Builds the request body with the user's mobile number,
     * calls the networkApi, and returns a [Result2] wrapping
     * [GetHPLubesContactDetailsResponse].
     */
    suspend operator fun invoke(): Result2<*> {
        return try {
            val preLogin    = repository.networkApi
            val jsonObj     = repository.buildDeviceInfoJson()
            // The mobile number is sent as a JSON number, not a string. If toLong cannot parse it,
            // the exception is caught below and the call returns ResourceError.
            jsonObj.put("mobile_No", repository.userMobile.toLong())


            val requestBody = jsonObj.toString()
                .toRequestBody("application/json; charset=utf-8".toMediaType())
            val response    = preLogin.getLubesContactInfo(requestBody)

            if (response.isSuccessful) {
                // Unlike the other calls here, the model is not wrapped in Response<...>. The JSON
                // is parsed straight into GetHPLubesContactDetailsResponse.
                val listType     = object : TypeToken<GetHPLubesContactDetailsResponse>() {}.type
                // The response is written to JSON and read back so Gson builds the typed model.
                val responseData = repository.gson.fromJson(
                    repository.gson.toJson(response), listType
                ) as GetHPLubesContactDetailsResponse

                Result2.Success(responseData)
            } else {
                val errorMsg = BaseRepository.parseErrorMessage(repository.gson, response, false)
                Result2.ServerError(errorMsg)
            }
        } catch (ex: Exception) {
            Result2.ResourceError()
        }
    }
}
