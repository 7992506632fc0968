/*
 * Tells the backend that a JusPay order was aborted by posting its order id, the user's mobile
 * number and device info. A successful reply is re-parsed through Gson into a Response with a
 * string-keyed map payload. Otherwise the error message is extracted from
 * data[0].apI_Message.body.resultInfo, falling back to the response's own message, and returned as
 * ServerError. Exceptions become ResourceError.
 */
package com.mitetix.dashboard

import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

suspend fun HomeRepository.doJusPayAbortedCall(
    orderId: String?
): Result2<Response<Map<String, Any>>> {
    return try {

        // -----------------------------------------------------------
        // 1. Build JSON Body
        // -----------------------------------------------------------
        val body = buildDeviceInfoJson().apply {
            // orderId may be null. org.json's put removes the key for a null value, so the body
            // then carries no order_Id at all.
            put("order_Id", orderId)
            put("mobile_No", getUserMobile())
        }

        val requestBody =
            body.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

        // -----------------------------------------------------------
        // 2. API Call
        // -----------------------------------------------------------
        val response = networkApi.abortJuspayRequest(requestBody)

        // -----------------------------------------------------------
        // 3. Convert to JSON for parsing
        // -----------------------------------------------------------
        val jsonString = getGson().toJson(response)

        // -----------------------------------------------------------
        // 4. SUCCESS CASE
        // -----------------------------------------------------------
        if (response.isSuccessful()) {
            val type = object : TypeToken<Response<Map<String, Any>>>() {}.type
            val parsed = getGson().fromJson<Response<Map<String, Any>>>(jsonString, type)
            return Result2.Success(parsed)
        }

        // -----------------------------------------------------------
        // 5. NESTED ERROR PARSING (data[0] → apI_Message → body → resultInfo)
        // -----------------------------------------------------------
        var finalMessage = response.message     // fallback

        // Parsing the Gson output with org.json lets each nested step be probed with opt* calls,
        // which yield null instead of throwing.
        val jo = JSONObject(jsonString)
        val dataArr = jo.optJSONArray("data")

        if (dataArr != null && dataArr.length() > 0) {
            val d0 = dataArr.optJSONObject(0)
            val apiMessage = d0?.optJSONObject("apI_Message")
            val messageBody = apiMessage?.optJSONObject("body")

            if (messageBody != null && messageBody.has("resultInfo")) {
                // A message is taken only when resultInfo is itself an object holding an inner
                // resultInfo value. A non-object resultInfo yields null, which overrides the
                // fallback.
                finalMessage = messageBody.optJSONObject("resultInfo")
                    ?.optString("resultInfo")
            }
        }

        return Result2.ServerError(message = finalMessage)

    } catch (e: Exception) {
        // Any failure, including a reply that cannot be parsed, ends here as ResourceError.
        return Result2.ResourceError()
    }
}
