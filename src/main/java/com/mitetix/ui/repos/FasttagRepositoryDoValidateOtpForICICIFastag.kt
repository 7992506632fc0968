/*
 * Confirms the OTP for an ICICI FASTag verification. The device-info JSON gets the OTP and the
 * reference id, returned by an earlier OTP request, and is posted through
 * networkApi.confirmIciciFastagOtp. A successful reply is re-parsed into a list of
 * fastagValidateGenerateOTP Data. Other outcomes map to ServerError or ResourceError.
 */
package com.mitetix.ui.repos

import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun CommonRepository.doValidateOtpForICICIFastag(
    otp: String,
    hppayRefId: String
): Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.fastagValidateGenerateOTP.Data>>> {
    return try {
        val json = buildDeviceInfoJson()
        json.put("otp", otp)
        // The wire key is hppayRefID, spelled differently from the parameter name, and must match
        // exactly.
        json.put("hppayRefID", hppayRefId)

        val requestBody = json.toString()
            .toRequestBody("application/json; charset=utf-8".toMediaType())

        val response = networkApi.confirmIciciFastagOtp(requestBody)
        if (response.isSuccessful()) {
            val listType = object : TypeToken<Response<List<com.mitetix.modelLiveData.regiserUser.model.fastagValidateGenerateOTP.Data>>>() {}.type
            // The serialise-then-parse round trip converts the reply into the typed list form.
            Result2.Success(gson.fromJson(gson.toJson(response), listType))
        } else {
            Result2.ServerError(message = parseErrorMessage(gson = gson, response = response))
        }
    } catch (e: Exception) {
        // A thrown exception yields a ResourceError with no message.
        Result2.ResourceError()
    }
}
