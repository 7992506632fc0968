/*
 * Extension on ChargeGridRepository that reports a finished charging session and wraps the reply
 * in Result2. All ten arguments are added as strings to the device-info JSON and posted as a JSON
 * body. A successful reply becomes Success, any other reply becomes ServerError with a message
 * from BaseRepository.parseErrorMessage, and any exception becomes ResourceError.
 */
package com.mitetix.chargegrid

import com.mitetix.base.BaseRepository
import com.mitetix.chargegrid.connector.model.CompletePaymentData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Posts the finished charging session details to complete the ChargeGrid payment.
 */
suspend fun ChargeGridRepository.doGenerateChargeGridCompletePayment(
    orderId: String,
    amount: String,
    connectionType: String,
    startTime: String,
    stopTime: String,
    transactionDate: String,
    stationId: String,
    gst: String,
    billedAmount: String,
    chargeBoxId: String
): Result2<Response<CompletePaymentData>> {
    return try {
        val jObject = buildDeviceInfoJson().also {
            // Key spellings such as order_Id and transaction_Date are sent exactly as written, so
            // renaming one changes the request.
            it.put("order_Id", orderId)
            it.put("amount", amount)
            it.put("connectionType", connectionType)
            it.put("startTime", startTime)
            it.put("stopTime", stopTime)
            it.put("transaction_Date", transactionDate)
            it.put("stationId", stationId)
            it.put("gst", gst)
            it.put("billedAmount", billedAmount)
            it.put("chargeBoxId", chargeBoxId)
        }
        val requestBody = jObject.toString()
            .toRequestBody("application/json; charset=utf-8".toMediaType())
        val resultData = networkApi.completeChargegridPayment(requestBody)
        when {
            resultData.isSuccessful() -> {
                val typeToken = object : TypeToken<Response<CompletePaymentData>>() {}.type
                // Converts the reply to JSON and back through the TypeToken to get a typed
                // Response<CompletePaymentData>.
                val apiResponse = gson.fromJson<Response<CompletePaymentData>>(
                    gson.toJson(resultData),
                    typeToken
                )
                Result2.Success(apiResponse)
            }
            else -> {
                Result2.ServerError(
                    message = BaseRepository.parseErrorMessage(gson, resultData, false)
                )
            }
        }
    } catch (e: Exception) {
        // Exceptions from building the body, from the call or from parsing all end here, and they
        // carry no message.
        Result2.ResourceError()
    }
}
