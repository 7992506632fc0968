/*
 * Extension functions on RevYourSoulRepository that call the lubes endpoints. Each one starts from
 * buildDeviceInfoJson, adds its own fields and sends the JSON through networkApi on
 * Dispatchers.IO. A successful response is written out with gson and read back through a TypeToken
 * into a typed Response. An unsuccessful one becomes ServerError with the message from
 * BaseRepository.parseErrorMessage. A thrown exception becomes Failure, or ExceptionError carrying
 * the exception for the distributor lookup.
 */
package com.mitetix.ui.repos

import com.mitetix.base.BaseRepository
import com.mitetix.modelLiveData.regiserUser.model.getDistributorLPG.Data as DistributorLpgData
import com.mitetix.modelLiveData.regiserUser.model.getLubesOrderDetails.OrderDetailsByOrderId
import com.mitetix.modelLiveData.regiserUser.model.getLubesOrderHistory.Data as LubesOrderHistoryData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import com.mitetix.lubes.model.getVehicleList.Data as VehicleTypeListM

suspend fun RevYourSoulRepository.doGetVehicleTypeList(
    fromDate: String,
    toDate: String
): Result2<Response<VehicleTypeListM>> =
    withContext(Dispatchers.IO) {
        try {
            // Every request starts from the device-info object, so these fields travel with each
            // call alongside the call-specific keys added next.
            val jsonObject = buildDeviceInfoJson()
            jsonObject.put("mobile_No", userMobile)
            jsonObject.put("to_Date", fromDate)
            jsonObject.put("from_Date", toDate)

            // The body is sent as UTF-8 JSON text, and all four calls here use the same media type
            // string.
            val dataToSend = jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
            val response = networkApi.getLubeVehicleTypes(dataToSend)
            if (response.isSuccessful) {
                // Round-trips the response through Gson so it can be read back as
                // Response<VehicleTypeListM>, with VehicleTypeListResponseType keeping the generic
                // type that erasure would otherwise lose.
                val res = gson.toJson(response)
                val type = VehicleTypeListResponseType().type
                // The cast is unchecked, because Gson has already built the object from the
                // token's type.
                val o = gson.fromJson(res, type) as Response<VehicleTypeListM>
                Result2.Success(o)
            } else {
                // parseErrorMessage can yield null, as the history call's null check shows, and
                // that null is passed on in ServerError unchanged.
                val errorM = BaseRepository.parseErrorMessage(gson, response, false)
                Result2.ServerError(errorMsg = errorM)
            }
        } catch (e: Exception) {
            // Any exception, from the network call or from Gson, is reduced to Failure and its
            // cause is not kept.
            Result2.Failure()
        }
    }

suspend fun RevYourSoulRepository.doLubesDistributorsCall(
    pinCode: String
): Result2<Response<List<DistributorLpgData>>> =
    withContext(Dispatchers.IO) {
        try {
            val jsonObject = buildDeviceInfoJson()
            jsonObject.put("pinCode", pinCode)

            val dataToSend =
                jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
            val response = networkApi.getLubeDistributorByPincode(dataToSend)
            if (response.isSuccessful) {
                val res = gson.toJson(response)
                // An anonymous TypeToken is used here instead of a named subclass, and the
                // nullable element types are cast away on the next line without a runtime check.
                val type = object : TypeToken<Response<List<DistributorLpgData?>?>>() {}.type
                val o = gson.fromJson(res, type) as Response<List<DistributorLpgData>>
                Result2.Success(o)
            } else {
                val errorM = BaseRepository.parseErrorMessage(gson, response, false)
                Result2.ServerError(errorMsg = errorM)
            }
        } catch (e: Exception) {
            // Unlike the other three calls, this one passes the caught exception on inside
            // ExceptionError.
            Result2.ExceptionError(e)
        }
    }

suspend fun RevYourSoulRepository.doLubesOrderDetailsByOrderId(
    orderId: String
): Result2<Response<OrderDetailsByOrderId>> =
    withContext(Dispatchers.IO) {
        try {
            val jsonObject = buildDeviceInfoJson()
            jsonObject.put("mobile_No", userMobile)
            jsonObject.put("order_Id", orderId)

            val dataToSend =
                jsonObject.toString()
                    .toRequestBody("application/json; charset=utf-8".toMediaType())
            val response = networkApi.getLubeOrderDetail(dataToSend)
            if (response.isSuccessful) {
                val res = gson.toJson(response)
                val type = object : TypeToken<Response<OrderDetailsByOrderId>>() {}.type
                val o = gson.fromJson(res, type) as Response<OrderDetailsByOrderId>
                Result2.Success(o)
            } else {
                val errorM = BaseRepository.parseErrorMessage(gson, response, false)
                Result2.ServerError(errorMsg = errorM)
            }
        } catch (e: Exception) {
            Result2.Failure()
        }
    }

suspend fun RevYourSoulRepository.doLubesOrderHistory(): Result2<Response<List<LubesOrderHistoryData>>> =
    withContext(Dispatchers.IO) {
        try {
            val jsonObject = buildDeviceInfoJson()
            jsonObject.put("mobile_No", userMobile)

            val dataToSend = jsonObject.toString()
                .toRequestBody("application/json; charset=utf-8".toMediaType())
            val response = networkApi.getLubeOrderHistoryByMobile(dataToSend)
            if (response.isSuccessful) {
                val res = gson.toJson(response)
                val type = object : TypeToken<Response<List<LubesOrderHistoryData?>?>>() {}.type
                val o = gson.fromJson(res, type) as Response<List<LubesOrderHistoryData>>
                Result2.Success(o)
            } else {
                // Prefer the backend's reason unless access is unauthorized
                var errorMsg = BaseRepository.parseErrorMessage(gson, response, false)

                // For example, a parsed message of "unauthorized access" in any letter case is
                // kept as is, while any other non-null message is replaced by the body's reason
                // when one is found.
                if (errorMsg != null && !errorMsg.contains("Unauthorized Access", ignoreCase = true)) {

                    // Convert response to JSON
                    val jsonResult = JSONObject(gson.toJson(response))

                    // Extract "data" object
                    val dataObj: JSONObject? = jsonResult.optJSONObject("data")

                    if (dataObj != null && dataObj.has("getOrderHistorybyMobileno_Status")) {

                        val statusArray = dataObj.optJSONArray("getOrderHistorybyMobileno_Status")

                        if (statusArray != null && statusArray.length() > 0) {

                            // Only the first status entry is read, and any later entries are
                            // ignored.
                            val firstObj = statusArray.getJSONObject(0)

                            // Backend error reason
                            errorMsg = firstObj.optString("reason")
                        }
                    }
                }

                Result2.ServerError(errorMsg = errorMsg)
            }
        } catch (e: Exception) {
            Result2.Failure()
        }
    }
