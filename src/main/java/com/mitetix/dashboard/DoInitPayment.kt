/*
 * Posts an AddMoneyRequest's payment fields, plus device info and the user's mobile number, to the
 * init-payment endpoint and maps the reply into a Result2. A successful response is re-parsed
 * through Gson as a Response with a string-keyed map payload. Any other response becomes
 * ServerError, with a message dug out of data[0].apI_Message.body.resultInfo when present.
 * Exceptions become ResourceError.
 */
package com.mitetix.dashboard

import com.mitetix.modelLiveData.regiserUser.model.lpgBookNowModel.AddMoneyRequest
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

suspend fun HomeRepository.doInitPayment(
    request: AddMoneyRequest
): Result2<Response<Map<String, Any>>> {
    return try {
        // -----------------------------------------------------------
        // 1. Build JSON Body
        // -----------------------------------------------------------
        val body = buildDeviceInfoJson().apply {
            put("payment_Mode", request.paymentMode)
            put("payment_Method", request.paymentMethod)
            put("order_Date", request.orderDate)
            // A productID of 0 leaves the product_Id key out of the body entirely.
            if (request.productID != 0)
                put("product_Id", request.productID)
            put("payment_Type", request.paymentType)
            put("amount", request.amount)
            put("mobile_No", getUserMobile())
            put("currency", request.currency)
            put("transaction_Mode", request.transactionMode)
            put("transaction_For", request.transactionFor)
            // JSONObject keys are case sensitive, so transaction_Mode and Transaction_Mode are two
            // separate fields, carrying transactionMode and tMode respectively.
            put("Transaction_Mode", request.tMode)
            // SEQ and Merchant_Transaction_Id are sent only when non-null and non-empty.
            if (!request.seqNo.isNullOrEmpty())
                put("SEQ", request.seqNo)

            if (!request.merchant_TransactionId.isNullOrEmpty())
                put("Merchant_Transaction_Id", request.merchant_TransactionId)
        }

        val requestBody =
            body.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

        // -----------------------------------------------------------
        // 2. Call API
        // -----------------------------------------------------------
        val response = networkApi.initPayment(requestBody)

        // -----------------------------------------------------------
        // 3. Convert Model to JSON for JSONObject & Generic Parsing
        // -----------------------------------------------------------
        val jsonString = getGson().toJson(response)

        // -----------------------------------------------------------
        // 4. Handle Success API Response
        // -----------------------------------------------------------
        if (response.isSuccessful()) {

            // With Map<String, Any> the payload has no typed model, and Gson reads JSON numbers
            // inside it as Double by default.
            val type = object : TypeToken<Response<Map<String, Any>>>() {}.type
            val parsed = getGson().fromJson<Response<Map<String, Any>>>(jsonString, type)

            return Result2.Success(parsed)
        }

        // -----------------------------------------------------------
        // 5. Nested Error Parsing (data[0] → apI_Message → body → resultInfo)
        // -----------------------------------------------------------
        var finalMessage = response.message    // fallback

        // The Gson JSON of the response is re-read with org.json so that each step can be probed
        // with opt* calls, which return null instead of throwing on a missing or wrongly typed
        // key.
        val jo = JSONObject(jsonString)

        val dataArr = jo.optJSONArray("data")
        if (dataArr != null && dataArr.length() > 0) {
            val d0 = dataArr.optJSONObject(0)
            val apiMessage = d0?.optJSONObject("apI_Message")
            val messageBody = apiMessage?.optJSONObject("body")

            if (messageBody != null && messageBody.has("resultInfo")) {
                // For example, data[0] = {apI_Message:{body:{resultInfo:{resultInfo:"Declined"}}}}
                // gives "Declined". If resultInfo exists but is not an object, the chain yields
                // null, which replaces the fallback. If the inner key is missing, the message is
                // optString's default.
                finalMessage = messageBody.optJSONObject("resultInfo")
                    ?.optString("resultInfo")
            }
        }

        return Result2.ServerError(message = finalMessage)

    } catch (e: Exception) {
        Result2.ResourceError()
    }
}
