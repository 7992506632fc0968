/*
 * Checks a scanned QR code for a given mobile number and QR type. It posts them with the device
 * info and parses a successful reply as a list of QrDataResponse.
 */
package com.mitetix.dashboard

import com.mitetix.base.BaseRepository
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Validate a QR code.
 */
internal suspend fun HomeRepository.doQRValidationCall(
    mobileNo: String,
    qrCode: String,
    qrType: String
): Result2<Response<*>> {
    return try {
        val deviceInfoJson = buildDeviceInfoJson().apply {
            // The mobile number comes from the caller here, whereas the payment-methods and
            // PAYBACK calls use userMobile.
            put("mobile_No", mobileNo)
            put("qR_Code", qrCode)
            put("qr_Type", qrType)
        }

        val requestBody = deviceInfoJson.toString()
            .toRequestBody("application/json; charset=utf-8".toMediaType())

        val response = networkApi.validateQr(requestBody)

        if (response.isSuccessful) {
            val type: Type = QrValidationResponseType().type
            val parsedResponse: Response<*> =
                gson.fromJson(gson.toJson(response), type)
            Result2.Success(parsedResponse)
        } else {
            val errorMessage = BaseRepository.parseErrorMessage(gson, response, false)
            Result2.ServerError(errorMessage)
        }
    } catch (e: Exception) {
        // Any exception, including a reply that does not fit the token, is reported as
        // ResourceError.
        Result2.ResourceError()
    }
}
