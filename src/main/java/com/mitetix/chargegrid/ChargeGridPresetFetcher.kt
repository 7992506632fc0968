/*
 * Extension on ChargeGridRepository that posts a preset request and wraps the outcome in Result2.
 * It adds the amount, the mobile number and a fixed code to the device-info JSON from
 * buildDeviceInfoJson and sends it as a JSON body. A successful reply becomes Success, any other
 * reply becomes ServerError with a parsed message, and any thrown exception becomes ResourceError.
 */
package com.mitetix.chargegrid

import com.mitetix.base.BaseRepository
import com.mitetix.chargegrid.connector.model.GenerateChargeGridPreset
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Generates a ChargeGrid preset for the given amount and mobile number.
 */
suspend fun ChargeGridRepository.doGenerateChargeGridPreset(
    amount: String,
    mobileNo: String
): Result2<Response<GenerateChargeGridPreset>> {
    return try {
        val jObject = buildDeviceInfoJson().also {
            it.put("Amount", amount)
            it.put("MobileNo", mobileNo)
            it.put("ERP_Code", "10000000")
        }
        val requestBody = jObject.toString()
            .toRequestBody("application/json; charset=utf-8".toMediaType())
        val resultData = networkApi.generateChargegridPreset(requestBody)
        when {
            resultData.isSuccessful() -> {
                val typeToken =
                    object : TypeToken<Response<GenerateChargeGridPreset>>() {}.type
                // The successful result is serialized back to JSON with gson and read again
                // through the TypeToken, so the generic Response type is kept.
                val apiResponse =
                    gson.fromJson<Response<GenerateChargeGridPreset>>(gson.toJson(resultData), typeToken)
                Result2.Success(apiResponse)
            }
            else -> {
                Result2.ServerError(
                    message = BaseRepository.parseErrorMessage(gson, resultData, false)
                )
            }
        }
    } catch (e: Exception) {
        Result2.ResourceError()
    }
}
