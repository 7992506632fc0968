package com.mitetix.dashboard

import com.mitetix.base.BaseRepository
import com.mitetix.modelLiveData.regiserUser.model.completePaybackPointRedeemption.Data
import com.mitetix.modelLiveData.regiserUser.model.completePaybackPointRedeemption.HappyCoinsGetBalance
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Each call maps its outcome to Result2: Success on a successful response, ServerError with a
 * message otherwise, and ResourceError on any thrown exception.
 */
class HomeRepository : BaseRepository() {

    suspend fun doGetWalletRecentTransaction()
            : Result2<Response<WalletRecentTransactionResponse>> {

        // Dispatchers.IO keeps the blocking network call and JSON work off the caller's thread.
        return withContext(Dispatchers.IO) {
            try {
                val data = buildDeviceInfoJson().apply {
                    // Key spellings differ per endpoint ("mobile_No" here, "user_mobile" for the
                    // balance call), so copy them exactly.
                    put("mobile_No", userMobile)
                }

                val requestBody = data.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
                val response = networkApi.getWalletRecentTransactions(requestBody)

                if (response.isSuccessful) {
                    // An anonymous TypeToken subclass keeps the generic arguments that erasure
                    // would drop, so Gson builds the typed payload instead of raw maps.
                    val userListType = object : TypeToken<Response<WalletRecentTransactionResponse>?>() {}.type
                    // The response is serialised and parsed again so its payload is rebuilt under
                    // the generic type above.
                    val result: Response<WalletRecentTransactionResponse> = gson.fromJson(gson.toJson(response), userListType)
                    Result2.Success(result)
                } else {
                    val message = parseErrorMessage(gson, response, false)
                    Result2.ServerError(message)
                }

            } catch (e: Exception) {
                Result2.ResourceError()
            }
        }
    }

    suspend fun doHappyCoinsGetUserBalance()
            : Result2<Response<List<HappyCoinsGetBalance>>> {

        return withContext(Dispatchers.IO) {
            try {
                val data = buildDeviceInfoJson().apply {
                    put("user_mobile", userMobile)
                }

                val requestBody = data.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
                val response = networkApi.getHappyCoinsBalance(requestBody)

                if (response.isSuccessful) {
                    val userListType = object : TypeToken<Response<List<HappyCoinsGetBalance>?>?>() {}.type
                    val result: Response<List<HappyCoinsGetBalance>> = gson.fromJson(gson.toJson(response), userListType)
                    Result2.Success(result)
                } else {
                    val message = parseErrorMessage(gson, response, false)
                    Result2.ServerError(message)
                }

            } catch (e: Exception) {
                Result2.ResourceError()
            }
        }
    }

    suspend fun doHappyCoinsPointRedeemption(pointsToBlock: String)
            : Result2<Response<List<Data>>> {

        return withContext(Dispatchers.IO) {
            try {
                val data = buildDeviceInfoJson().apply {
                    // pointsToBlock is sent verbatim as a JSON string, not as a number.
                    put("pointsToBlock", pointsToBlock)
                }

                val requestBody = data.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

                val response = networkApi.redeemHappyCoinsPoints(requestBody)

                if (response.isSuccessful) {
                    val userListType = object : TypeToken<Response<List<Data>?>?>() {}.type
                    val result: Response<List<Data>> = gson.fromJson(gson.toJson(response), userListType)
                    Result2.Success(result)
                } else {
                    val message = parseErrorMessage(gson, response, false)
                    Result2.ServerError(message)
                }

            } catch (e: Exception) {
                Result2.ResourceError()
            }
        }
    }

    suspend fun doHappyCoinsToZillionConversion(pointsToBlock: String)
            : Result2<Response<Data>> {

        return withContext(Dispatchers.IO) {
            try {
                val data = buildDeviceInfoJson().apply {
                    put("pointsToBlock", pointsToBlock)
                }

                val requestBody = data.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

                val response = networkApi.convertHappyCoinsToZillion(requestBody)

                if (response.isSuccessful) {
                    // Unlike redemption, conversion parses the payload as one Data object rather
                    // than a list.
                    val userListType = object : TypeToken<Response<Data?>?>() {}.type
                    val result: Response<Data> = gson.fromJson(gson.toJson(response), userListType)
                    Result2.Success(result)
                } else {
                    val message = parseErrorMessage(gson, response, false)
                    Result2.ServerError(message)
                }

            } catch (e: Exception) {
                Result2.ResourceError()
            }
        }
    }

    suspend fun doIciciRequestAborted(orderId: String, rawTransactionId: String): Result2<Response<Map<String, Any>>> {
        return withContext(Dispatchers.IO) {
            try {
                val data = buildDeviceInfoJson().apply {
                    put("order_Id", orderId)
                    put("raw_Transaction_Id", rawTransactionId)
                    put("mobile_No", userMobile)
                }

                val requestBody = data.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
                val response = networkApi.iciciUpiRequestAborted(requestBody)

                if (response.isSuccessful) {
                    val userListType = object : TypeToken<Response<Map<String, Any>>?>() {}.type
                    val result: Response<Map<String, Any>> = gson.fromJson(gson.toJson(response), userListType)
                    Result2.Success(result)
                } else {
                    // response.message stays the shown text unless the nested gateway text below
                    // is found; an empty or missing data array keeps it.
                    var toastMessage = response.message

                    // Prefer the gateway's resultInfo text from data[0].apI_Message.body when present
                    val jsonObject = JSONObject(gson.toJson(response))
                    val dataArray = jsonObject.optJSONArray("data")
                    if (dataArray != null && dataArray.length() > 0) {
                        val dataObject = dataArray.optJSONObject(0)
                        val apiMessage = dataObject?.optJSONObject("apI_Message")
                        val body = apiMessage?.optJSONObject("body")
                        if (body != null && body.has("resultInfo")) {
                            // Once body has a resultInfo key, its nested read replaces the
                            // fallback even if that read comes back empty or null.
                            toastMessage = body.optJSONObject("resultInfo")?.optString("resultInfo")
                        }
                    }

                    Result2.ServerError(toastMessage)
                }

            } catch (e: Exception) {
                // Parse failures end here too, including a JSONException from malformed text in
                // the error branch above.
                Result2.ResourceError()
            }
        }
    }
}
