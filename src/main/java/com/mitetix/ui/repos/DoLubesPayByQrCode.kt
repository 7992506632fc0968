/*
 * Sends a scanned lube QR serial number and a loyalty type to the server and returns the typed
 * scan result. The body is the device-info JSON plus the stored mobile number, the two arguments
 * and a fixed address, posted as UTF-8 JSON. The reply is mapped to Success, ServerError or
 * ResourceError.
 */
package com.mitetix.ui.repos

import com.mitetix.base.BaseRepository
import com.mitetix.model.lubess.LubesScannerResponse
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun CustomerRepository.doLubesPayByQrCode(QRSerialNumber: String, loyalityType : String): Result2<Response<LubesScannerResponse>> {
    return try {
        // The address fields are fixed values sent with every scan
        val request = buildDeviceInfoJson().apply{    put("MobileNumber", userMobile)
            .put("QRSerialNumber", QRSerialNumber)
            .put("TypeOfLoyaltyID", loyalityType)
            .put("addressLine", "HELLO")
            .put(
                "city",
                "noida"
            )
            .put("state", "UttarPradesh")
            .put("country", "India")
            .put("postalCode", "208011")
            .put(
                "District",
                "Noida"
            ) }
        val response = networkApi.scanLubeQrAndEarnPoints(request.toString().toRequestBody("application/json; charset=utf-8".toMediaType()))

        if (response.isSuccessful) {
            val type = object : TypeToken<Response<LubesScannerResponse>>() {}.type
            // Gson reads the JSON form of the returned object back through the TypeToken, so the
            // LubesScannerResponse inside Response keeps its type instead of becoming a generic
            // map.
            val responseResult = gson.fromJson<Response<LubesScannerResponse>>(gson.toJson(response), type)
            Result2.Success(responseResult)
        } else {
            val error = BaseRepository.parseErrorMessage(gson, response, false)
            Result2.ServerError(error)
        }
    } catch (e: Exception) {
        Result2.ResourceError()
    }
}
