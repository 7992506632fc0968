/*
 * Requests an OTP to verify an ICICI FASTag for a vehicle. The device-info JSON is extended with
 * the vehicle, bank, mobile and action fields, posted through
 * networkApi.validateIciciFastagSendOtp, and the reply is re-parsed into a list of
 * fastagValidateGenerateOTP Data. Error replies map to ServerError and exceptions map to
 * ResourceError.
 */
package com.mitetix.ui.repos

import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun CommonRepository.doSendOTPForICICIFAstagVerification(
    vehicleNumber: String,
    bankId: String,
    mobileNumber: String,
    action: String
): Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.fastagValidateGenerateOTP.Data>>> {
    return try {
        val json = buildDeviceInfoJson()
        json.put("vehicleNumber", vehicleNumber)
        // The server key is spelled bank_Id, with an underscore and a capital I, and JSON keys are
        // case-sensitive.
        json.put("bank_Id", bankId)
        json.put("mobileNumber", mobileNumber)
        // The action is always put, so an empty action is still sent as an "action" key, unlike in
        // the IDFC variant.
        json.put("action", action)

        val requestBody = json.toString()
            .toRequestBody("application/json; charset=utf-8".toMediaType())

        val response = networkApi.validateIciciFastagSendOtp(requestBody)
        if (response.isSuccessful()) {
            val listType = object : TypeToken<Response<List<com.mitetix.modelLiveData.regiserUser.model.fastagValidateGenerateOTP.Data>>>() {}.type
            Result2.Success(gson.fromJson(gson.toJson(response), listType))
        } else {
            Result2.ServerError(message = parseErrorMessage(gson = gson, response = response))
        }
    } catch (e: Exception) {
        // Exceptions are swallowed into a detail-free ResourceError.
        Result2.ResourceError()
    }
}
