/*
 * Sends a vehicle number to the server for verification and wraps the reply in a Result2. The body
 * is the device-info JSON plus the SessionState coordinates, with the number under the key
 * vehicleNo. It is posted as UTF-8 JSON to networkApi.verifyVehicle.
 */
package com.mitetix.dashboard

import com.mitetix.base.BaseRepository
import com.mitetix.constants.SessionState
import com.mitetix.fragments.bookslot.VehicleVerificationResponse
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun HomeRepository.checkToVehicleNumber(vehicleNumber: String): Result2<Response<VehicleVerificationResponse>> {
    try {
        val jsonObject = buildDeviceInfoJson()
        jsonObject.put("latitude", SessionState.latitude)
        jsonObject.put("longitude", SessionState.longitude)
        jsonObject.put("vehicleNo", vehicleNumber)
        val jsonObjectString = jsonObject.toString()
        val requestBody: RequestBody =
            jsonObjectString.toRequestBody("application/json; charset=utf-8".toMediaType())

        val response = networkApi.verifyVehicle(requestBody)
        if (response.isSuccessful) {
            // On success, the response goes through a gson toJson/fromJson round trip with this
            // TypeToken to get a typed Response<VehicleVerificationResponse>.
            val object1 = object : TypeToken<Response<VehicleVerificationResponse>>() {}.type
            val resultResponse: Response<VehicleVerificationResponse> =
                gson.fromJson(gson.toJson(response), object1)
            return Result2.Success(resultResponse)
        } else {
            // Unsuccessful replies become ServerError, carrying whatever parseErrorMessage
            // extracts with isStringList set to false.
            val responseMessage = parseErrorMessage(gson, response, isStringList = false)
            return Result2.ServerError(responseMessage)
        }
    } catch (e: Exception) {
        return Result2.NetworkError(e)
    }

}
