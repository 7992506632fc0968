/*
 * Requests an OTP for a mobile number. The number and deviceId are merged into the device-info
 * JSON and posted to networkApi.generateHppayOtp. The reply maps to Result2: Success carries a
 * Response holding a list of GenerateData, ServerError carries a message, and any exception
 * becomes ResourceError.
 */
package com.mitetix.login.repository

import com.mitetix.base.BaseRepository
import com.mitetix.modelLiveData.regiserUser.model.generateOtp.Data as GenerateData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun LoginRepositorySecondary.doGetGenerateOTPCall(mobileNumber :String): Result2<Response<List<GenerateData>>> {
    return try {
        // An empty number falls back to the stored user mobile
        val json = buildDeviceInfoJson().apply {
            // Example: passing "" sends userMobile under both user_Mobile and userid, while "98…"
            // would send that number under both.
            put("user_Mobile",mobileNumber.ifEmpty { userMobile })
            put("userid",mobileNumber.ifEmpty { userMobile })
            put("deviceToken", deviceId)
        }

        val body = json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

        val response = networkApi.generateHppayOtp(body)
        if (response.isSuccessful) {
            // Round-trip through JSON to get the typed payload
            val responseType = object : TypeToken<Response<List<GenerateData>>>() {}.type
            val result = gson.fromJson<Response<List<GenerateData>>>(gson.toJson(response), responseType)
            Result2.Success(result)
        } else {
            var errorMessage = BaseRepository.parseErrorMessage(gson, response, false)
            // Status code 1040 replaces whatever message the server sent with a fixed text, and
            // every other failure keeps the parsed message.
            if (response.statusCode==1040){
                errorMessage = "Mobile number is not registered"
            }
            Result2.ServerError(errorMessage)
        }
    } catch (e: Exception) {
        Result2.ResourceError()
    }
}
