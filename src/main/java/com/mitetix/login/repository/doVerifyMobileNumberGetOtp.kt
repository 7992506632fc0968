/*
 * Posts a mobile number to networkApi.verifyMobileGetOtp as the OTP request step of mobile-number
 * verification. The number, or userMobile when it is empty, goes into the device-info JSON. The
 * reply is mapped to Success with a single MonVerifyData, to ServerError with message and status
 * code, or to ResourceError on any exception.
 */
package com.mitetix.login.repository

import com.mitetix.base.BaseRepository
import com.mitetix.modelLiveData.regiserUser.model.verifyMoNoGetOtp.Data as MonVerifyData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun LoginRepositorySecondary.doVerifyMobileNumberGetOtp(mobileNumber:String): Result2<Response<MonVerifyData>> {
    return try {
        // An empty number falls back to the stored user mobile
        val json = buildDeviceInfoJson().apply {
            put("mobileno", mobileNumber.ifEmpty { userMobile })
            put("userid",mobileNumber.ifEmpty { userMobile })
        }

        val body = json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

        val response = networkApi.verifyMobileGetOtp(body)
        if (response.isSuccessful) {
            // Round-trip through JSON to get the typed payload
            val responseType = object : TypeToken<Response<MonVerifyData>>() {}.type
            val result = gson.fromJson<Response<MonVerifyData>>(gson.toJson(response), responseType)
            Result2.Success(result)
        } else {
            val errorMessage = BaseRepository.parseErrorMessage(gson, response, false)
            // The response's statusCode travels with the message, so callers can branch on
            // specific codes rather than only show the text.
            Result2.ServerError(errorMessage,response.statusCode)
        }
    } catch (e: Exception) {
        Result2.ResourceError()
    }
}
