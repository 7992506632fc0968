/*
 * Sends this device's login info, with a biometric flag, to the server and wraps the outcome in a
 * Result. The body starts from buildDeviceInfoJson, adds the user's mobile number and a nested
 * login_Device_Info object, and is posted as JSON. A successful reply becomes Success, a failed
 * status becomes ServerError, and any exception becomes ResourceError.
 */
package com.mitetix.ui.repos

import com.mitetix.base.BaseRepository
import com.mitetix.dashboard.model.UpdateLoginInfoResponse
import com.mitetix.faq.FaqRepository
import com.mitetix.net.Result
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

suspend fun FaqRepository.doUpdateLoginDeviceInfo(isBioMetric: Boolean): Result<Response<UpdateLoginInfoResponse>> {


    return try {
        val jsonObject: JSONObject = buildDeviceInfoJson().apply {
            put("MobileNo", userMobile)
            put("login_Device_Info", JSONObject().apply {
                put("isBioMetricID", isBioMetric)
                // Face and finger flags are always sent as false; only isBioMetricID varies with
                // the argument.
                put("isFaceID", false)
                put("isFingerID", false)
            })
        }

        val requestBody =
            jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        val resp: Response<*> =
            networkApi.updateLoginDeviceInfo(requestBody)
        try {
            if (resp.isSuccessful) {
                // The untyped reply is serialized and parsed back with a TypeToken so Gson
                // rebuilds it as Response<UpdateLoginInfoResponse>, since type erasure would
                // otherwise lose the generic argument.
                Result.Success(
                    gson!!.fromJson<Response<UpdateLoginInfoResponse>>(
                        gson!!.toJson(
                            resp
                        ),
                        object : TypeToken<Response<UpdateLoginInfoResponse>>() {}.type
                    )
                )
            } else {
                Result.ServerError(BaseRepository.parseErrorMessage(gson, resp, false))
            }
        } catch (e: Exception) {
            // This catch covers the Gson conversion and error parsing, while the outer one covers
            // building the body and the network call.
            Result.ResourceError()
        }
    } catch (e: Exception) {
        Result.ResourceError()
    }

}
