package com.mitetix.paybyqr

import com.mitetix.base.BaseRepository
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.Data
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.PaymentModel
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import org.json.JSONObject

class PaymentsRepository : BaseRepository() {
    //INIT PAYMENT
    suspend fun doInitPaymentForWalletFromSuvidha(
        paymentModel: PaymentModel
    ): Result2<Response<Data>> {
        return try {
            val safeApiCall = networkApi.initPayment(RequestBody.create(
                ("application/json; charset=utf-8").toMediaType(),
                buildDeviceInfoJson().apply {
                    put("payment_Mode", paymentModel.paymentMode)
                    put("payment_Method", paymentModel.paymentMethod)
                    put("merchant_Id", paymentModel.merchantId)
                    put("product_Id", paymentModel.productId)
                    put("amount", paymentModel.amount)
                    // The mobile number comes from the repository's userMobile, not from
                    // paymentModel.
                    put("mobile_No", userMobile)
                    put("currency", paymentModel.currency)
                    put("transaction_Mode", paymentModel.transactionMode)
                    put("transaction_For", paymentModel.transactionFor)
                    put("bank_Id", paymentModel.bankId)

                    // Each optional field is left out when null or empty, so the server sees no
                    // key rather than an empty string.
                    if (!paymentModel.hexTagId.isNullOrEmpty()) {
                        put("hexTagId", paymentModel.hexTagId)
                    }
                    if (!paymentModel.vehicleNumber.isNullOrEmpty()) {
                        put("vehicleNumber", paymentModel.vehicleNumber)
                    }
                    if (!paymentModel.dispenserId.isNullOrEmpty()) {
                        put("dispenserId", paymentModel.dispenserId)
                    }
                    if (!paymentModel.plazaCode.isNullOrEmpty()) {
                        put("plazaCode", paymentModel.plazaCode)
                    }
                    if (!paymentModel.terminalType.isNullOrEmpty()) {
                        put("Terminal_Type", paymentModel.terminalType)
                    }
                    if (!paymentModel.bankRefId.isNullOrEmpty()) {
                        put("bankRefID", paymentModel.bankRefId)
                    }
                    if (!paymentModel.gatewayType.isNullOrEmpty()) {
                        put("gateway_Type", paymentModel.gatewayType)
                    }
                    if (!paymentModel.terminalId.isNullOrEmpty()) {
                        put("terminal_Id", paymentModel.terminalId)
                    }
                    if (!paymentModel.rawTransactionId.isNullOrEmpty()) {
                        put("raw_Transaction_Id", paymentModel.rawTransactionId)
                    }
                    if (!paymentModel.paymentType.isNullOrEmpty()) {
                        put("payment_Type", paymentModel.paymentType)
                    }
                    if (!paymentModel.lpgUniqueConsumerId.isNullOrEmpty()) {
                        put("lpG_UniqueConsumerId", paymentModel.lpgUniqueConsumerId)
                    }
                    // Unlike the other optional fields, only null is skipped here, so an empty or
                    // zero value is still sent.
                    if (paymentModel.lpgDealerCode != null) {
                        put("lpG_DealerCode", paymentModel.lpgDealerCode)
                    }
                    if (!paymentModel.tMode.isNullOrEmpty()) {
                        // JSONObject keys are case-sensitive, so this key and "transaction_Mode"
                        // are separate and both can appear in one body.
                        put("Transaction_Mode", paymentModel.tMode)
                    }
                }.toString()
            ))
            if (safeApiCall.isSuccessful) {
                // The anonymous TypeToken subclass keeps the generic type Response<Data> at
                // runtime for Gson.
                val userListType = object : TypeToken<Response<Data>>() {}.type
                //Now CONVERTING the JSON data TO the typed Response model
                val responseModel: Response<Data> =
                    gson.fromJson(gson.toJson(safeApiCall), userListType)
                Result2.Success(responseModel)
            } else {
                val msg =
                    parseErrorMessage(gson, safeApiCall, false)
                        ?: "Something went wrong. Please try again later"

                // The error payload is read from the same serialized result; a missing or
                // non-array "data" gives null.
                val jsonData = JSONObject(gson.toJson(safeApiCall)).optJSONArray("data")

                if (jsonData != null && jsonData.length() > 0) {
                    // When the first element of "data" is an object with "apI_Message", that text
                    // is returned instead of msg, even if it is empty.
                    if (jsonData.optJSONObject(0) != null && jsonData.optJSONObject(0)
                            .has("apI_Message") && jsonData.optJSONObject(0).has("apI_Message")
                    ) {
                        Result2.ServerError(jsonData.optJSONObject(0).optString("apI_Message"))
                    } else {
                        Result2.ServerError(msg)
                    }
                } else {
                    // With no usable "data", the parsed message or the fixed fallback text is
                    // returned.
                    Result2.ServerError(msg)
                }
            }


        } catch (e: Exception) {
            // Any exception thrown while building the body, calling or converting is reported as
            // ResourceError with no message.
            Result2.ResourceError()
        }
    }

    //JUSPAY STATUS Check
    suspend fun doJusPayStatusCall(
        orderId: String,
    ): Result2<Response<Data>> {
        return try {
            val safeApiCall = networkApi.checkJuspayStatus(
                RequestBody.create(
                    "application/json; charset=utf-8".toMediaType(),
                    buildDeviceInfoJson().apply {
                        put("order_Id", orderId)
                    }.toString()
                )
            )
            if (safeApiCall.isSuccessful) {
                val userListType = object : TypeToken<Response<Data>>() {}.type
                //Now CONVERTING the JSON data TO the typed Response model
                val responseModel: Response<Data> =
                    gson.fromJson(gson.toJson(safeApiCall), userListType)
                Result2.Success(responseModel)
            } else {
                // A null or empty parsed message falls back to the call's message().
                val msg =
                    parseErrorMessage(gson, safeApiCall, false)
                        .takeUnless { it.isNullOrEmpty() }
                        ?: safeApiCall.message()
                Result2.ServerError(msg)
            }
        } catch (e: Exception) {
            Result2.ResourceError()
        }
    }

    // Payback SEND OTP
    suspend fun doPaybackSendOtp(): Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.generateOTPRedeemPoint.Data>>> {
        return try {
            val safeApiCall = networkApi.sendPaybackOtp(
                RequestBody.create(
                    "application/json; charset=utf-8".toMediaType(),
                    buildDeviceInfoJson().apply {
                        put("mobile_No", userMobile)
                    }.toString()
                )
            )
            if (safeApiCall.isSuccessful) {
                val userListType =
                    object :
                        TypeToken<Response<List<com.mitetix.modelLiveData.regiserUser.model.generateOTPRedeemPoint.Data>>>() {}.type
                //Now CONVERTING the JSON data TO the typed Response model
                val responseModel: Response<List<com.mitetix.modelLiveData.regiserUser.model.generateOTPRedeemPoint.Data>> =
                    gson.fromJson(gson.toJson(safeApiCall), userListType)
                Result2.Success(responseModel)
            } else {
                // The parsed message is passed on as it is, with no fallback text.
                val msg =
                    parseErrorMessage(gson, safeApiCall, false)
                Result2.ServerError(msg)
            }
        } catch (e: Exception) {
            Result2.ResourceError()
        }
    }

    suspend fun doPaymentPayUPaymentStatus(
        api: String,
        orderId: String,
    ): Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.Data>>> {
        return try {
            val safeApiCall = networkApi.getPayuPaymentStatus(
                RequestBody.create(
                    "application/json; charset=utf-8".toMediaType(),
                    buildDeviceInfoJson().apply {
                        put("mobile_No", userMobile)
                        // The api argument is sent as the transaction_For value.
                        put("transaction_For", api)
                        put("order_Id", orderId)
                    }.toString()
                )
            )
            if (safeApiCall.isSuccessful) {
                val userListType =
                    object :
                        TypeToken<Response<List<com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.Data>>>() {}.type
                //Now CONVERTING the JSON data TO the typed Response model
                val responseModel: Response<List<com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.Data>> =
                    gson.fromJson(gson.toJson(safeApiCall), userListType)
                Result2.Success(responseModel)
            } else {
                val msg =
                    parseErrorMessage(
                        gson,
                        safeApiCall,
                        false
                    ).takeUnless { it.isNullOrEmpty() } ?: safeApiCall.message()
                Result2.ServerError(msg)
            }
        } catch (e: Exception) {
            Result2.ResourceError()
        }
    }

}
