/*
 * Sends an init-payment request for the Suvidha flow, with the same request, success and error
 * pattern as the LPG variant but a different field set. Besides the always-written payment fields,
 * it adds order, QR, tag, vehicle and plaza details, gateway data, a few LPG keys and the lubes
 * order fields when present. A successful reply is decoded as a Response whose data is a generic
 * String-to-Any map. A failed one becomes a ServerError with a parsed or apI_Message message, and
 * other exceptions become ResourceError.
 */
package com.mitetix.paybyqr

import com.mitetix.base.BaseRepository
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.PaymentModel
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import kotlin.coroutines.cancellation.CancellationException

/**
 * Takes only the model; the mobile number written below is the userMobile visible in this
 * extension's scope, not a parameter.
 */
suspend fun PaymentsRepository.doInitPaymentForSuvidha(
    paymentModel: PaymentModel
): Result2<Any?> {


    return try {
        val body = networkApi.initPayment(
            buildDeviceInfoJson().apply {

                // Unlike the LPG request, no order_Date or bank_Id key is written here.
                put("payment_Mode", paymentModel.paymentMode)
                put("payment_Method", paymentModel.paymentMethod)
                put("merchant_Id", paymentModel.merchantId)
                put("product_Id", paymentModel.productId)
                put("amount", paymentModel.amount)
                put("mobile_No", userMobile)
                put("currency", paymentModel.currency)
                put("transaction_Mode", paymentModel.transactionMode)
                put("transaction_For", paymentModel.transactionFor)

                // order_Id and qR_Code are sent only when non-empty; a null or "" value means the
                // key is absent rather than sent empty.
                if (!paymentModel.orderId.isNullOrEmpty()) {
                    put("order_Id", paymentModel.orderId)
                }
                if (!paymentModel.hexTagId.isNullOrEmpty()) {
                    put("hexTagId", paymentModel.hexTagId)
                }
                if (!paymentModel.qrCode.isNullOrEmpty()) {
                    put("qR_Code", paymentModel.qrCode)
                }
                if (!paymentModel.vehicleNumber.isNullOrEmpty()) {
                    put("vehicleNumber", paymentModel.vehicleNumber)
                }

                // dispenserId is written without a check, so an empty string is sent as is, and a
                // null value makes org.json's put drop the key instead of writing JSON null.
                put("dispenserId", paymentModel.dispenserId)
                if (!paymentModel.plazaCode.isNullOrEmpty()) {
                    put("plazaCode", paymentModel.plazaCode)
                }

                // Optional payment fields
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

                // Payment-related fields
                if (!paymentModel.paymentType.isNullOrEmpty()) {
                    put("payment_Type", paymentModel.paymentType)
                }

                // LPG-specific fields
                if (!paymentModel.lpgUniqueConsumerId.isNullOrEmpty()) {
                    put("lpG_UniqueConsumerId", paymentModel.lpgUniqueConsumerId)
                }
                if (paymentModel.lpgDealerCode != null) {
                    put("lpG_DealerCode", paymentModel.lpgDealerCode)
                }
                if (!paymentModel.tMode.isNullOrEmpty()) {
                    // Keys are case-sensitive, so this Transaction_Mode coexists with
                    // transaction_Mode above.
                    put("Transaction_Mode", paymentModel.tMode)
                }

                // The lubes fields are checked only for null, so an empty string or zero is still
                // sent.
                if (paymentModel.lubesQuantity != null) {
                    put("lubes_Quantity", paymentModel.lubesQuantity)
                }

                if (paymentModel.lubesCategory != null) {
                    put("lubes_Category", paymentModel.lubesCategory)
                }

                if (paymentModel.lubesDistributorCode != null) {
                    put("lubes_Distributor_Code", paymentModel.lubesDistributorCode)
                }

                if (paymentModel.lubesAddressId != null) {
                    put("lubes_Address_Id", paymentModel.lubesAddressId)
                }

                if (paymentModel.lubesRemarks != null) {
                    put("lubes_Remarks", paymentModel.lubesRemarks)
                }

                if (paymentModel.pinCode != null) {
                    put("pin_Code", paymentModel.pinCode)
                }

                if (paymentModel.lubesCartId != null) {
                    put("Lubes_Cart_Id", paymentModel.lubesCartId)
                }

                if (paymentModel.lubesPayLaterOrderId != null) {
                    put("Lubes_PayLaterOrderId", paymentModel.lubesPayLaterOrderId)
                }

                if (paymentModel.lubesPayLater != null) {
                    put("Lubes_PayLater", paymentModel.lubesPayLater)
                }
                if (paymentModel.productid != null) {
                    // product_id differs from product_Id above only in case and reads the separate
                    // productid property, so both keys are sent when this one is non-null.
                    put("product_id", paymentModel.productid)
                }
            }
                .toString()
                .toRequestBody("application/json; charset=utf-8".toMediaType())
        )


        if (body.isSuccessful) {
            // An anonymous TypeToken subclass captures Response<Map<String, Any>>, so data is
            // decoded as a plain map of JSON values, with nested objects also becoming maps,
            // rather than as a model class.
            val userListType = object : TypeToken<Response<Map<String, Any>>>() {}.type
            val response = gson.fromJson<Response<Map<String, Any>>>(
                gson.toJson(body), userListType
            )
            // Success holds the whole envelope, with the map as its data.
            Result2.Success(response)
        } else {
            var msg =
                BaseRepository.parseErrorMessage(gson, body, false)
            if (msg == null) {
                msg = "Something went wrong. Please try again later"
            }
            // As in the LPG variant, data[0].apI_Message replaces the parsed or fallback message
            // when present, so {"data":[{"apI_Message":"Cart expired"}]} yields "Cart expired";
            // otherwise msg stays as set above.
            val jsonObject = JSONObject(gson.toJson(body))
            val jsonArray = jsonObject.optJSONArray("data")
            if (jsonArray != null && jsonArray.length() > 0) {
                val firstObject = jsonArray.optJSONObject(0)
                if (firstObject != null && firstObject.has("apI_Message")) {
                    msg = jsonArray.optJSONObject(0).optString("apI_Message")
                }
            }
            Result2.ServerError(message = msg)
        }
    } catch (e: CancellationException) {
        // This clause must stay before the general one because CancellationException is itself an
        // Exception; rethrowing keeps coroutine cancellation from being turned into ResourceError.
        throw e
    } catch (e: Exception) {
        // Any other exception yields ResourceError without a message, including a body that is not a
        // JSON object.
        Result2.ResourceError()
    }
}
