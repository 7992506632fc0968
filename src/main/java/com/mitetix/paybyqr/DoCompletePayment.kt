/*
 * Sends the final payment request for a scanned QR code and maps the server's answer to Result2.
 * The device-info JSON base gets the mobile number and eight always-present fields. Four optional
 * values are added only when they are non-empty. Success, server rejection and thrown exceptions
 * become Success, ServerError and ResourceError.
 */
package com.mitetix.paybyqr

import com.mitetix.base.BaseRepository
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun PaymentsRepository.doCompletePayment(
    qrCode: String,
    hexTagId: String,
    plazaCode: String,
    vehicleNumber: String,
    transactionFor: String,
    gatewayType: String,
    otp: String,
    bankRefId: String,
    bankId: String,
    dispenserId: String,
    rawTransactionId: String
) :Result2<Response<List<Data>>> =
    try {

        val json = buildDeviceInfoJson()
            .put("mobile_No", userMobile)
            .put("qR_Code",qrCode)
            .put("hexTagId", hexTagId)
            .put("plazaCode", plazaCode)
            .put("vehicleNumber", vehicleNumber)
            .put("transaction_For", transactionFor)
            .put("gateway_Type", gatewayType)
            .put("otp", otp)
        // An empty string means "not supplied", so the key is left out instead of being sent
        // blank. For example, bankRefId "" gives a body with no bankRefID key, while "R1" adds
        // bankRefID: "R1".
        if (bankRefId.isNotEmpty()) {
            json.put("bankRefID", bankRefId)
        }
        if (bankId.isNotEmpty()) {
            json.put("bank_Id", bankId)
        }
        if (dispenserId.isNotEmpty()) {
            json.put("dispenserId", dispenserId)
        }
        if (rawTransactionId.isNotEmpty()) {
            json.put("raw_Transaction_Id", rawTransactionId)
        }
        // The same rawTransactionId is also sent as order_Id. Both keys appear together or neither
        // does.
        if (rawTransactionId.isNotEmpty()) {
            json.put("order_Id", rawTransactionId)
        }
            val response = networkApi.completePayment(
            json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        )
        if (response.isSuccessful) {
            val doInitPaymentUserListType = object : TypeToken<Response<List<Data>>>() {}.type
            // Re-reads the serialised response through Gson to get a Response typed with the list
            // element Data.
            val doInitPaymentUserListResponse : Response<List<Data>> = gson.fromJson(gson.toJson(response), doInitPaymentUserListType)
            Result2.Success(doInitPaymentUserListResponse)
        }else{
            val error: String = BaseRepository.parseErrorMessage(gson,response, false)
            Result2.ServerError(error)
        }
    } catch (ex: Exception) {
        Result2.ResourceError()
    }
