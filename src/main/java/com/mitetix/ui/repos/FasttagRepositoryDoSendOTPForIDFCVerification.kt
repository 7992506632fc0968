/*
 * Requests an OTP to verify an IDFC FASTag, sending vehicle, bank and mobile details through
 * networkApi.validateSendOtp. The body starts from buildDeviceInfoJson, and the action field is
 * added conditionally. A successful reply is re-parsed into a list of fastagValidateGenerateOTP
 * Data. Error replies become a ServerError and exceptions become a ResourceError.
 */
package com.mitetix.ui.repos

import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun CommonRepository.doSendOTPForIDFCVerification(
    vehicleNumber: String,
    bankId: String,
    mobileNumber: String,
    action: String
): Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.fastagValidateGenerateOTP.Data>>> {
    return try {
        val json = buildDeviceInfoJson()
        json.put("vehicleNumber", vehicleNumber)
        json.put("bank_Id", bankId)
        json.put("mobileNumber", mobileNumber)

        // The action is only sent when one is given.
        if (action.isNotEmpty()) {
            // For example, action "" leaves the body with no action key, while any non-empty value
            // is sent as given.
            json.put("action", action)
        }

        val requestBody = json.toString()
            .toRequestBody("application/json; charset=utf-8".toMediaType())

        val response = networkApi.validateSendOtp(requestBody)
        if (response.isSuccessful()) {
            // The generic list type must be captured here, or Gson would not know the element
            // class.
            val listType = object : TypeToken<Response<List<com.mitetix.modelLiveData.regiserUser.model.fastagValidateGenerateOTP.Data>>>() {}.type
            Result2.Success(gson.fromJson(gson.toJson(response), listType))
        } else {
            Result2.ServerError(message = parseErrorMessage(gson = gson, response = response))
        }
    } catch (e: Exception) {
        // Any exception in building, sending or parsing lands here as a ResourceError.
        Result2.ResourceError()
    }
}
