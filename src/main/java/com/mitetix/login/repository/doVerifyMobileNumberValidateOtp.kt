/*
 * Sends the mobile number and the entered OTP to networkApi.verifyMobileValidateOtp. The reply
 * maps to Success with a list of MonVerifyOtpData, to ServerError carrying message and status
 * code, or to ResourceError on any exception. It uses the same mobileno and userid fallback to
 * userMobile as doVerifyMobileNumberGetOtp, so both steps send the same number.
 */
package com.mitetix.login.repository

import com.mitetix.modelLiveData.regiserUser.model.verifyMoNoOtp.Data as MonVerifyOtpData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun LoginRepositorySecondary.doVerifyMobileNumberValidateOtp(mobileNumber:String,otp : String): Result2<Response<List<MonVerifyOtpData>>> {
    return try {
        // An empty number falls back to the stored user mobile
        val json = buildDeviceInfoJson().apply {
            put("mobileno", mobileNumber.ifEmpty { userMobile })
            put("otp", otp)
            put("userid",mobileNumber.ifEmpty { userMobile })
        }

        val body = json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

        val response = networkApi.verifyMobileValidateOtp(body)
        if (response.isSuccessful) {
            // Round-trip through JSON to get the typed payload
            val responseType = object : TypeToken<Response<List<MonVerifyOtpData>>>() {}.type
            val result = gson.fromJson<Response<List<MonVerifyOtpData>>>(gson.toJson(response), responseType)
            Result2.Success(result)
        } else {
            // The error text comes straight from response.message, not
            // BaseRepository.parseErrorMessage, so it can differ from what the other calls report
            // for a similar failure.
            val errorMessage = response.message
            Result2.ServerError(errorMessage,response.statusCode)
        }
    } catch (e: Exception) {
        Result2.ResourceError()
    }
}
