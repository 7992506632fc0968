/*
 * Reports a presented UPI request for one order and raw transaction id, adding both and the user's
 * mobile number to the device-info JSON. A successful answer is re-read through Gson as
 * Response<Map<String, Any?>>, so the caller gets untyped data. On a non-success status the method
 * builds the error text itself instead of using the shared parser. Any exception yields
 * ResourceError.
 */
package com.mitetix.dashboard

import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class IciciRequestPresentedCoroutine(
    private val repository: HomeRepository,
    private val orderId: String,
    private val rawTransactionId: String
) {

    suspend fun load(): Result2<*> {

        return try {

            val apiResponse = repository.networkApi.iciciUpiRequestPresented(
                requestBody = repository.buildDeviceInfoJson().apply {
                        // Key spellings such as order_Id and raw_Transaction_Id are sent exactly
                        // as written here.
                        put("order_Id", orderId)
                        put("raw_Transaction_Id", rawTransactionId)
                        put("mobile_No", repository.userMobile)
                    }.toString()
                    .toRequestBody("application/json; charset=utf-8".toMediaType())
            )

            if (apiResponse.isSuccessful) {

                val type = object : TypeToken<
                        Response<Map<String, Any?>>
                        >() {}.type

                Result2.Success(
                    repository.gson.fromJson(
                        repository.gson.toJson(apiResponse),
                        type
                    )
                )

            } else {
                // Prefer the message nested in data[0].apI_Message.body.resultInfo when present
                var errorMessage: String? = apiResponse.message
                // The response is serialized by Gson and parsed as a JSONObject, so the opt calls
                // can walk the tree without throwing on missing keys.
                val jsonString = repository.gson.toJson(apiResponse)
                val jsonObject = JSONObject(jsonString)
                val dataArray = jsonObject.optJSONArray("data")

                if (dataArray != null && dataArray.length() > 0) {
                    val firstNode = dataArray.optJSONObject(0)

                    if (firstNode != null && firstNode.has("apI_Message")) {
                        val apiMessage = dataArray.optJSONObject(0)?.optJSONObject("apI_Message")

                        if (apiMessage != null && apiMessage.has("body")) {
                            val body = dataArray.optJSONObject(0)?.optJSONObject("apI_Message")?.optJSONObject("body")

                            if (body != null && body.has("resultInfo")) {
                                // optString gives an empty string when the inner resultInfo key is
                                // missing. If resultInfo is present but not an object, the chain
                                // yields null, and that null replaces apiResponse.message.
                                errorMessage = dataArray.optJSONObject(0)
                                    ?.optJSONObject("apI_Message")
                                    ?.optJSONObject("body")
                                    ?.optJSONObject("resultInfo")
                                    ?.optString("resultInfo")
                            }
                        }
                    }
                }
                Result2.ServerError(errorMessage)
            }

        } catch (e: Exception) {
            Result2.ResourceError()
        }
    }

}
