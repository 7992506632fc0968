package com.mitetix.paybyqr

import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.PaymentModel
import com.mitetix.net.Result
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Builds the init-payment request from device info plus payment fields and posts it to
 * initPayment. Any thrown exception, whether from building the body, the call or the parsing, ends
 * as ResourceError with the cause dropped.
 */
suspend fun PaymentsRepository.doInitPayment(paymentModel: PaymentModel)
: Result<Any?> {
    return try {
        // Payment keys are put after the device-info keys, so any key name both use takes the
        // payment value.
        val jsonBody = buildDeviceInfoJson().apply {
            put("payment_Mode", paymentModel.paymentMode)
            put("payment_Method", paymentModel.paymentMethod)
            put("order_Date", paymentModel.orderDate)
            put("merchant_Id", paymentModel.merchantId)
            put("product_Id", paymentModel.productId)
            put("amount", paymentModel.amount)
            put("mobile_No", userMobile)
            put("currency", paymentModel.currency)
            put("transaction_Mode", paymentModel.transactionMode)
            put("transaction_For", paymentModel.transactionFor)
            put("bank_Id", paymentModel.bankId)

            if (paymentModel.paybackPointToBlock != null)
                put("Payback_PointToBlock", paymentModel.paybackPointToBlock)

            // Optional string fields are left out when null or empty, so the server never gets ""
            // for them.
            if (!paymentModel.terminalId.isNullOrEmpty())
                put("terminal_Id", paymentModel.terminalId)

            if (!paymentModel.qrCode.isNullOrEmpty())
                put("qR_Code", paymentModel.qrCode)

            if (!paymentModel.hexTagId.isNullOrEmpty())
                put("hexTagId", paymentModel.hexTagId)

            if (!paymentModel.vehicleNumber.isNullOrEmpty())
                put("vehicleNumber", paymentModel.vehicleNumber)

            if (!paymentModel.dispenserId.isNullOrEmpty())
                put("dispenserId", paymentModel.dispenserId)

            if (!paymentModel.plazaCode.isNullOrEmpty())
                put("plazaCode", paymentModel.plazaCode)

            // Lubes payment keys, only for (late) lubes payments
            if (prefs.preferences.getBoolean("IS_PAYMENT_FOR_LUBES", false) || prefs.preferences.getBoolean("IS_LATE_PAYMENT_FOR_LUBES", false)) {
                // Lubes keys are sent only when either lubes preference flag is set. These three
                // have no null check, unlike the optional ones below.
                put("lubes_Quantity", paymentModel.lubesQuantity)
                put("lubes_Category", paymentModel.lubesCategory)
                put("lubes_Distributor_Code", paymentModel.lubesDistributorCode)
                if (paymentModel.lubesAddressId != null)
                    put("lubes_Address_Id", paymentModel.lubesAddressId)
                if (paymentModel.lubesRemarks != null)
                    put("lubes_Remarks", paymentModel.lubesRemarks)
                if (paymentModel.pinCode != null)
                    put("pin_Code", paymentModel.pinCode)
                if (paymentModel.lubesCartId != null)
                    put("Lubes_Cart_Id", paymentModel.lubesCartId)
                if (paymentModel.lubesPayLaterOrderId != null)
                    put("Lubes_PayLaterOrderId", paymentModel.lubesPayLaterOrderId)
                if (paymentModel.lubesPayLater != null)
                    put("Lubes_PayLater", paymentModel.lubesPayLater)
                // JSON keys are case-sensitive, so "product_id" is a separate key from
                // "product_Id" above and both can be sent.
                if (paymentModel.productid != null)
                    put("product_id", paymentModel.productid)
            }
        }

        val requestBody = jsonBody.toString()
            .toRequestBody("application/json; charset=utf-8".toMediaType())

        val apiResponse: Response<*> = networkApi.initPayment(requestBody)

        if (apiResponse.isSuccessful) {
            val typeToken = DoInitPaymentUserListType().type
            // The response is serialized and parsed back with the type token so the result carries
            // that generic type.
            val result = gson.fromJson<com.mitetix.net.response.Response<Any?>>(gson.toJson(apiResponse), typeToken)
            Result.Success(result)
        } else {
            // The fallback text is used when parseErrorMessage yields null.
            var errorMessage = parseErrorMessage(apiResponse, false)
                ?: "Something went wrong. Please try again later"
            val responseBody = JSONObject(gson.toJson(apiResponse))
            val dataArray = responseBody.optJSONArray("data")
            // The message is overridden only when data[0].apI_Message.body.resultInfo exists. Any
            // missing level keeps the earlier message, and an empty array is skipped.
            if (!(dataArray == null || dataArray.length() == 0)) {
                val firstData = dataArray.optJSONObject(0)
                if (firstData != null && firstData.has("apI_Message")) {
                    val apiMessageObj = dataArray.optJSONObject(0)?.optJSONObject("apI_Message")
                    if (apiMessageObj != null && apiMessageObj.has("body")) {
                        if (dataArray.optJSONObject(0)?.optJSONObject("apI_Message")?.optJSONObject("body")?.has("resultInfo") == true) {
                            val bodyObj = dataArray.optJSONObject(0)?.optJSONObject("apI_Message")?.optJSONObject("body")
                            val resultInfoObj = bodyObj?.optJSONObject("resultInfo")
                            // Once resultInfo is present, its resultMsg replaces the earlier
                            // message, including the fallback.
                            errorMessage = resultInfoObj?.optString("resultMsg").toString()
                        }
                    }
                }
            }
            Result.ServerError(errorMessage = errorMessage)
        }
    } catch (e: Exception) {
        Result.ResourceError()
    }
}

/**
 * Same flow as doInitPayment, but it posts to initPaymentV2 and takes the mobile number from the
 * caller. Lubes keys depend on each value being non-null, not on the preference flags.
 */
suspend fun PaymentsRepository.doInitPaymentForFastag(paymentModel: PaymentModel, mobileNo: String)
: Result<Any?> {
    return try {
        val jsonBody = buildDeviceInfoJson().apply {
            put("payment_Mode", paymentModel.paymentMode)
            put("payment_Method", paymentModel.paymentMethod)
            put("order_Date", paymentModel.orderDate)
            put("merchant_Id", paymentModel.merchantId)
            put("product_Id", paymentModel.productId)
            put("amount", paymentModel.amount)
            put("bank_Id", paymentModel.bankId)
            put("mobile_No", mobileNo)
            put("currency", paymentModel.currency)
            put("transaction_Mode", paymentModel.transactionMode)
            put("transaction_For", paymentModel.transactionFor)

            if (!paymentModel.orderId.isNullOrEmpty())
                put("order_Id", paymentModel.orderId)

            if (!paymentModel.hexTagId.isNullOrEmpty())
                put("hexTagId", paymentModel.hexTagId)

            if (!paymentModel.qrCode.isNullOrEmpty())
                put("qR_Code", paymentModel.qrCode)

            if (!paymentModel.vehicleNumber.isNullOrEmpty())
                put("vehicleNumber", paymentModel.vehicleNumber)

            // Unlike the other optional strings, dispenserId has no empty check, so an empty value
            // is sent as "".
            put("dispenserId", paymentModel.dispenserId)

            if (!paymentModel.plazaCode.isNullOrEmpty())
                put("plazaCode", paymentModel.plazaCode)

            if (!(paymentModel.lpgRefillOrderUserId.isNullOrEmpty()))
                put("lpG_Refill_Order_UserId", paymentModel.lpgRefillOrderUserId)

            if (!(paymentModel.lpgPaymentStatus.isNullOrEmpty()))
                put("lpG_PaymentStatus", paymentModel.lpgPaymentStatus)

            if (paymentModel.lpgIsValidForPayment != null)
                put("lpG_IsValidForPayment", paymentModel.lpgIsValidForPayment)

            if (!(paymentModel.bankRefId.isNullOrEmpty()))
                put("bankRefID", paymentModel.bankRefId)

            if (!(paymentModel.gatewayType.isNullOrEmpty()))
                put("gateway_Type",paymentModel.gatewayType)

            if (!(paymentModel.terminalId.isNullOrEmpty()))
                put("terminal_Id",paymentModel.terminalId)

            if (!(paymentModel.rawTransactionId.isNullOrEmpty()))
                put("raw_Transaction_Id",paymentModel.rawTransactionId)

            if (paymentModel.paybackPointToBlock != null)
                put("Payback_PointToBlock",paymentModel.paybackPointToBlock)

            if (!(paymentModel.paymentTransactionRefNo.isNullOrEmpty()))
                put("paymentTransactionRefNo",paymentModel.paymentTransactionRefNo)

            if (!(paymentModel.paymentType.isNullOrEmpty()))
                put("payment_Type",paymentModel.paymentType)

            // Putting an existing key again replaces its value. With the same source fields, the
            // body is unchanged.
            if (!(paymentModel.lpgRefillOrderUserId.isNullOrEmpty()))
                put("lpG_Refill_Order_UserId",paymentModel.lpgRefillOrderUserId)

            if (!(paymentModel.lpgPaymentStatus.isNullOrEmpty()))
                put("lpG_PaymentStatus",paymentModel.lpgPaymentStatus)

            if (paymentModel.lpgIsValidForPayment != null)
                put("lpG_IsValidForPayment",paymentModel.lpgIsValidForPayment)

            if (!(paymentModel.lpgUniqueConsumerId.isNullOrEmpty()))
                put("lpG_UniqueConsumerId",paymentModel.lpgUniqueConsumerId)

            if (!(paymentModel.lpgPaymentMode.isNullOrEmpty()))
                put("lpG_PaymentMode",paymentModel.lpgPaymentMode)

            if (!(paymentModel.lpgPaymentDate.isNullOrEmpty()))
                put("lpG_PaymentDate",paymentModel.lpgPaymentDate)
            if (paymentModel.lpgDealerCode != null)
                put("lpG_DealerCode",paymentModel.lpgDealerCode)
            if (!(paymentModel.lpgQueryRefNo.isNullOrEmpty()))
                put("lpG_QueryRefNo",paymentModel.lpgQueryRefNo)
            if (!(paymentModel.tMode.isNullOrEmpty()))
                // "Transaction_Mode" differs in case from "transaction_Mode", so this adds a
                // second key rather than replacing the first.
                put("Transaction_Mode",paymentModel.tMode)

            if (paymentModel.lpgIsValidForRefill != null)
                put("lpG_IsValidForRefill",paymentModel.lpgIsValidForRefill)

            // Lubes payment keys
            if (paymentModel.lubesQuantity != null)
                put("lubes_Quantity", paymentModel.lubesQuantity)
            if (paymentModel.lubesCategory != null)
                put("lubes_Category", paymentModel.lubesCategory)
            if (paymentModel.lubesDistributorCode != null)
                put("lubes_Distributor_Code", paymentModel.lubesDistributorCode)
            if (paymentModel.lubesAddressId != null)
                put("lubes_Address_Id", paymentModel.lubesAddressId)
            if (paymentModel.lubesRemarks != null)
                put("lubes_Remarks", paymentModel.lubesRemarks)
            if (paymentModel.pinCode != null)
                put("pin_Code", paymentModel.pinCode)
            if (paymentModel.lubesCartId != null)
                put("Lubes_Cart_Id", paymentModel.lubesCartId)
            if (paymentModel.lubesPayLaterOrderId != null)
                put("Lubes_PayLaterOrderId", paymentModel.lubesPayLaterOrderId)
            if (paymentModel.lubesPayLater != null)
                put("Lubes_PayLater", paymentModel.lubesPayLater)
            if (paymentModel.productid != null)
                put("product_id", paymentModel.productid)
        }

        val requestBody = jsonBody.toString()
            .toRequestBody("application/json; charset=utf-8".toMediaType())

        val response = networkApi.initPaymentV2(requestBody)
        if (response.isSuccessful == true) {
            // Gson parses data as generic maps and lists, not as a typed model.
            val typeToken = object : TypeToken<Response<Map<String, Any>>>() {}.type
            val response1 = gson.fromJson<Response<Any?>>(gson.toJson(response), typeToken)
            Result.Success(response1)

        } else {
            var errorMessage = parseErrorMessage(response, false)
                ?: "Something went wrong. Please try again later"
            val responseBody = JSONObject(gson.toJson(response))
            val dataArray = responseBody.optJSONArray("data")
            // An empty array gives a null first object, so the fallback message is kept.
            if ((dataArray != null)) {
                var firstData = dataArray?.optJSONObject(0)
                if ((dataArray?.optJSONObject(0) != null) && (firstData?.has("apI_Message") == true)) {
                    // The whole apI_Message value becomes the message. If it is an object,
                    // optString returns its JSON text.
                    errorMessage = dataArray?.optJSONObject(0)?.optString("apI_Message",).orEmpty()
                }
            }
            Result.ServerError(errorMessage)
        }
    } catch (e: Exception) {
        Result.ResourceError()
    }
}
