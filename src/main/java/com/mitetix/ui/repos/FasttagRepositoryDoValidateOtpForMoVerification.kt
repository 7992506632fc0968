/*
 * Confirms an OTP through networkApi.confirmOtp using the same body shape as the ICICI
 * confirmation: device info plus otp and hppayRefID. A successful reply becomes a list of
 * fastagValidateGenerateOTP Data. An error reply becomes a ServerError with the parsed message,
 * and any exception becomes a ResourceError.
 */
package com.mitetix.ui.repos

import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun CommonRepository.doValidateOtpForMoVerification(
    otp: String,
    hppayRefId: String
): Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.fastagValidateGenerateOTP.Data>>> {
    return try {
        val json = buildDeviceInfoJson()
        json.put("otp", otp)
        // The key casing hppayRefID is what goes over the wire, regardless of the parameter's
        // spelling.
        json.put("hppayRefID", hppayRefId)

        val requestBody = json.toString()
            .toRequestBody("application/json; charset=utf-8".toMediaType())

        val response = networkApi.confirmOtp(requestBody)
        if (response.isSuccessful()) {
            val listType = object : TypeToken<Response<List<com.mitetix.modelLiveData.regiserUser.model.fastagValidateGenerateOTP.Data>>>() {}.type
            Result2.Success(gson.fromJson(gson.toJson(response), listType))
        } else {
            Result2.ServerError(message = parseErrorMessage(gson = gson, response = response))
        }
    } catch (e: Exception) {
        // All exceptions are reported as the same empty ResourceError.
        Result2.ResourceError()
    }
}
