/*
 * Validates an OTP for a mobile number and sends the Firebase token along with it. The OTP,
 * number, deviceId and token are merged into the device-info JSON and posted to
 * networkApi.validateHppayOtp. The reply maps to Success with a list of ValidateData, to
 * ServerError with the parsed message, or to ResourceError on any exception.
 */
package com.mitetix.login.repository

import com.mitetix.base.BaseRepository
import com.mitetix.modelLiveData.regiserUser.model.validateOtp.Data as ValidateData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun LoginRepositorySecondary.doGetValidateOTPCall(otp: String,mobileNumber :String,fcmToken : String): Result2<Response<List<ValidateData>>> {
    return try {
        // Empty values fall back to the stored mobile number and Firebase token
        val json = buildDeviceInfoJson().apply {
            // The otp itself has no fallback, so an empty value is sent as it is.
            put("otp", otp)
            put("user_Mobile",mobileNumber.ifEmpty { userMobile })
            put("deviceToken", deviceId)
            // Example: fcmToken "" sends firebaseAppToken instead, and a non-empty token is sent
            // unchanged.
            put("fcmToken", fcmToken.ifEmpty { firebaseAppToken })
            put("userid",mobileNumber.ifEmpty { userMobile })
        }

        val body = json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

        val response = networkApi.validateHppayOtp(body)
        if (response.isSuccessful) {
            // Round-trip through JSON to get the typed payload
            val responseType = object : TypeToken<Response<List<ValidateData>>>() {}.type
            val result = gson.fromJson<Response<List<ValidateData>>>(gson.toJson(response), responseType)
            Result2.Success(result)
        } else {
            // Unlike OTP generation, no status code here swaps in a replacement message.
            val errorMessage = BaseRepository.parseErrorMessage(gson, response, false)
            Result2.ServerError(errorMessage)
        }
    } catch (e: Exception) {
        Result2.ResourceError()
    }
}
