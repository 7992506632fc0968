/*
 * Sends an init-payment request for the LPG flow and turns the outcome into a Result2. The request
 * body starts from the repository's device-info JSON. It then adds the fixed PaymentModel fields
 * plus the mobile number passed in, and each optional field only when it has a value. The JSON
 * string becomes an OkHttp request body for networkApi.initPayment. A successful reply is
 * round-tripped through Gson into a typed Response. A failed one becomes a ServerError whose
 * message comes from BaseRepository.parseErrorMessage or a data[0].apI_Message field, and any
 * other exception becomes a ResourceError.
 */
package com.mitetix.paybyqr

import com.mitetix.base.BaseRepository
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.PaymentModel
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import kotlin.coroutines.cancellation.CancellationException

/**
 * As an extension on PaymentsRepository, networkApi, gson and buildDeviceInfoJson come from the
 * receiver, and being suspend it can only be called from a coroutine or another suspend function.
 */
suspend fun PaymentsRepository.doInitPaymentForLPG(
    paymentModel: PaymentModel,
    userMobile: String
    ): Result2<Any?> {
    return try {
        // The built JSONObject is turned into a string and sent with a JSON media type in UTF-8.
        val body = networkApi.initPayment(
            buildDeviceInfoJson().apply {
                // These keys are written unconditionally after the device-info keys; if
                // buildDeviceInfoJson already holds one of these names, put overwrites it.
                put("payment_Mode", paymentModel.paymentMode)
                put("payment_Method", paymentModel.paymentMethod)
                put("order_Date", paymentModel.orderDate)
                put("merchant_Id", paymentModel.merchantId)
                put("product_Id", paymentModel.productId)
                put("amount", paymentModel.amount)
                // mobile_No comes from the userMobile argument, not from paymentModel.
                put("mobile_No", userMobile)
                put("currency", paymentModel.currency)
                put("transaction_Mode", paymentModel.transactionMode)
                put("transaction_For", paymentModel.transactionFor)
                put("bank_Id", paymentModel.bankId)
                // isNullOrEmpty skips both null and "", so a hexTagId of "" leaves the key out of
                // the body entirely instead of sending an empty string.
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
                if (!paymentModel.lpgRefillOrderUserId.isNullOrEmpty()) {
                    put("lpG_Refill_Order_UserId", paymentModel.lpgRefillOrderUserId)
                }
                if (!paymentModel.lpgPaymentStatus.isNullOrEmpty()) {
                    put("lpG_PaymentStatus", paymentModel.lpgPaymentStatus)
                }
                // Non-string fields are tested only against null, so any non-null value, including
                // false or zero, is sent.
                if (paymentModel.lpgIsValidForPayment != null) {
                    put("lpG_IsValidForPayment", paymentModel.lpgIsValidForPayment)
                }

                // ✅ Optional payment fields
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
                if (paymentModel.paybackPointToBlock != null) {
                    put("Payback_PointToBlock", paymentModel.paybackPointToBlock)
                }

                // ✅ Payment-related fields
                if (!paymentModel.paymentTransactionRefNo.isNullOrEmpty()) {
                    put("paymentTransactionRefNo", paymentModel.paymentTransactionRefNo)
                }
                if (!paymentModel.paymentType.isNullOrEmpty()) {
                    put("payment_Type", paymentModel.paymentType)
                }

                // ✅ LPG-specific fields
                if (!paymentModel.lpgRefillOrderUserId.isNullOrEmpty()) {
                    put("lpG_Refill_Order_UserId", paymentModel.lpgRefillOrderUserId)
                }
                if (!paymentModel.lpgPaymentStatus.isNullOrEmpty()) {
                    put("lpG_PaymentStatus", paymentModel.lpgPaymentStatus)
                }
                if (paymentModel.lpgIsValidForPayment != null) {
                    put("lpG_IsValidForPayment", paymentModel.lpgIsValidForPayment)
                }
                if (!paymentModel.lpgUniqueConsumerId.isNullOrEmpty()) {
                    put("lpG_UniqueConsumerId", paymentModel.lpgUniqueConsumerId)
                }
                if (!paymentModel.lpgPaymentMode.isNullOrEmpty()) {
                    put("lpG_PaymentMode", paymentModel.lpgPaymentMode)
                }
                if (!paymentModel.lpgPaymentDate.isNullOrEmpty()) {
                    put("lpG_PaymentDate", paymentModel.lpgPaymentDate)
                }
                if (paymentModel.lpgDealerCode != null) {
                    put("lpG_DealerCode", paymentModel.lpgDealerCode)
                }
                if (!paymentModel.lpgQueryRefNo.isNullOrEmpty()) {
                    put("lpG_QueryRefNo", paymentModel.lpgQueryRefNo)
                }
                if (!paymentModel.tMode.isNullOrEmpty()) {
                    // JSONObject keys are case-sensitive, so Transaction_Mode is a separate key
                    // from transaction_Mode written above, and both can appear in the same body.
                    put("Transaction_Mode", paymentModel.tMode)
                }
                if (paymentModel.lpgIsValidForRefill != null) {
                    put("lpG_IsValidForRefill", paymentModel.lpgIsValidForRefill)
                }
            }
                .toString()
                .toRequestBody("application/json; charset=utf-8".toMediaType())
        )
        // Gson reads the serialized body back as Response<LPGWalletResponse>. The TypeToken keeps the
        // generic type that erasure would otherwise lose.
        if (body.isSuccessful) {
            val userListType = InitPaymentForLPGResponseType().type
            val response = gson.fromJson<Response<Any?>>(
                gson.toJson(body), userListType
            )
            // Success wraps the whole decoded Response envelope, not only its data field.
            Result2.Success(response)
        } else {
            // parseErrorMessage extracts a message from the failed body; a null result falls back
            // to the generic text below.
            var msg =
                BaseRepository.parseErrorMessage(gson, body, false)
            if (msg == null) {
                msg = "Something went wrong. Please try again later"
            }
            // The failed body is serialized by Gson and reparsed with org.json; if that JSON is
            // not an object, JSONObject throws and the catch turns the failure into ResourceError
            // instead of ServerError.
            val jsonObject = JSONObject(gson.toJson(body))
            val jsonArray = jsonObject.optJSONArray("data")
            // A data array whose first element is an object with apI_Message overrides the
            // message, so {"data":[{"apI_Message":"Limit exceeded"}]} gives "Limit exceeded"; an
            // empty array, a data value that is not an array, or a first element without the key
            // keeps the earlier message.
            if (jsonArray != null && jsonArray.length() > 0) {
                val firstObject = jsonArray.optJSONObject(0)
                if (firstObject != null && firstObject.has("apI_Message")) {
                    if (jsonArray.optJSONObject(0).has("apI_Message")) {
                        msg = jsonArray.optJSONObject(0).optString("apI_Message")
                    }
                }
            }
            Result2.ServerError(message = msg)
        }
    } catch (e: Exception) {
        // Cancellation is rethrown so the calling coroutine still cancels; any other exception,
        // from the network call, serialization or parsing, becomes a ResourceError with no detail.
        if (e is CancellationException) throw e
        Result2.ResourceError()
    }
}
