/*
 * Posts a single pinCode, added to the device-info JSON, to networkApi.validateLubePincode and
 * returns the reply as a Response of LubesValidatePinCodeDto. A non-success status gives
 * ServerError with the parsed message. Any exception, whether from the network or an unparsable
 * body, gives ResourceError.
 */
package com.mitetix.ui.repos

import com.mitetix.base.BaseRepository
import com.mitetix.model.lubes.LubesValidatePinCodeDto
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun RevYourSoulRepository.validatePinCode(
    pinCode: String
): Result2<Response<LubesValidatePinCodeDto>> {
    return try {
        // The pin code is not checked here, so even an empty string is posted and left to the
        // server.
        val obj = buildDeviceInfoJson().apply { put("pinCode", pinCode) }

        val content = obj.toString()
            .toRequestBody("application/json; charset=utf-8".toMediaType())

        val response = networkApi.validateLubePincode(content)
        if (response.isSuccessful) {
            val genericType = object : TypeToken<Response<LubesValidatePinCodeDto>>() {}.type
            val result = gson.fromJson(gson.toJson(response), genericType)
                    as Response<LubesValidatePinCodeDto>
            Result2.Success(result)
        } else {
            Result2.ServerError(message = BaseRepository.parseErrorMessage(gson, response, false))
        }
    } catch (e: Exception) {
        Result2.ResourceError()
    }
}
