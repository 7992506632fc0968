/*
 * Looks up lube companies for a vehicle type and returns a Result2. It posts the device info, the
 * user's mobile number, a trans_Type and the vehicle type. The payload is parsed as a single Data
 * object rather than a list.
 */
package com.mitetix.ui.repos

import com.mitetix.base.BaseRepository
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun RevYourSoulRepository.doGetCompanyListByVehicleType(
    vehicleType: String,
): Result2<Response<com.mitetix.lubes.model.getCompanyList.Data>> {
    return try {
        val response = networkApi.getLubeCompanyListByVehicleType(
            buildDeviceInfoJson().apply {
                put("mobile_No", userMobile)
                // trans_Type is always sent as a single space, whatever the caller passes.
                put("trans_Type", " ")
                put("vehicle_Type", vehicleType)
            }.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        )
        if (response.isSuccessful) {
            val apiResponse = gson.fromJson<Response<com.mitetix.lubes.model.getCompanyList.Data>>(
                gson.toJson(response),
                object : TypeToken<Response<com.mitetix.lubes.model.getCompanyList.Data>>() {}.type,
            )
            Result2.Success(apiResponse)
        } else {
            val errorMessage = BaseRepository.parseErrorMessage(gson, response, false)
            Result2.ServerError(errorMessage)
        }
    } catch (e: Exception) {
        // Any exception thrown while sending the request or parsing the reply, including a gson
        // type mismatch, becomes ResourceError with no detail kept.
        Result2.ResourceError()
    }
}
