/*
 * Extension calls on LoginRepositoryPrimary that send device-info JSON plus the user's mobile to
 * the OTP, MPIN and face-recognition endpoints, and wrap each outcome in Result2. Each builds its
 * body from buildDeviceInfoJson and posts it as UTF-8 JSON through networkApi. A successful
 * response is serialized with gson and read back into a typed Response list. Other responses
 * become ServerError with a message from BaseRepository.parseErrorMessage, and the MPIN and
 * biometric calls also derive a status code from the first data entry. Any exception thrown on the
 * way becomes NetworkError.
 */
package com.mitetix.login.repository

import com.mitetix.base.BaseRepository
import com.mitetix.modelLiveData.regiserUser.model.generateOtp.Data as GenerateOtpData
import com.mitetix.modelLiveData.regiserUser.model.validateMpin.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.util.Locale

/**
 * Sends only device info and user_Mobile, so the OTP request does not depend on an MPIN or token.
 */
suspend fun LoginRepositoryPrimary.doGetGenerateOTPCall(): Result2<Response<List<GenerateOtpData>>> {
    return try {
        // 1. Build the JSON Body
        val jsonObject = buildDeviceInfoJson()
        jsonObject.put("user_Mobile", userMobile)

        val requestBody = jsonObject.toString()
            .toRequestBody("application/json; charset=utf-8".toMediaType())

        // 2. Call API
        val response = networkApi.generateHppayOtp(requestBody)

        // 3. Handle Success
        if (response.isSuccessful) {
            // The anonymous TypeToken subclass keeps the generic list type at runtime, which gson
            // needs to build GenerateOtpData objects instead of untyped maps.
            val type = object : TypeToken<Response<List<GenerateOtpData>>>() {}.type
            val workResult = gson.fromJson<Response<List<GenerateOtpData>>>(
                gson.toJson(response),
                type
            )

            Result2.Success(workResult)
        } else {
            // 5. Handle Error
            val errorMessage = BaseRepository.parseErrorMessage(gson, response, false)
            // Unlike the MPIN and biometric calls, no status code is extracted here, so callers
            // only get the message.
            Result2.ServerError(errorMessage)
        }

    } catch (e: Exception) {
        // 6. Handle Exceptions
        Result2.NetworkError(e)
    }
}

/**
 * An empty fcmToken argument is replaced by firebaseAppToken before the body is sent.
 */
suspend fun LoginRepositoryPrimary.doValidateMPinCall(
    mPin: String,
    fcmToken: String
): Result2<Response<List<Data>>> {
    return try {
        val jsonObject = buildDeviceInfoJson().apply {
            put("mpin", mPin)
            put("user_Mobile", userMobile)
            put(
                "fcmToken",
                if (fcmToken.isEmpty())
                    firebaseAppToken
                else
                    fcmToken
            )
        }

        // ---- API CALL ----
        val response = networkApi.validateMpin(
            jsonObject.toString()
                .toRequestBody("application/json; charset=utf-8".toMediaType())
        )

        if (response.isSuccessful) {

            // ---- PARSE SUCCESS ----
            val type = object : TypeToken<Response<List<Data>>>() {}.type

            val workResult = gson.fromJson<Response<List<Data>>>(
                gson.toJson(response),
                type
            )

            Result2.Success(workResult)

        } else {

            // ---- PARSE ERROR ----
            val errorMessage = BaseRepository.parseErrorMessage(
                gson,
                response,
                false
            )

            // get top level data for statusCode/device check, with lower-cased keys
            val mainJson = JSONObject().apply {
                // Keys are lower-cased so a top-level "Data" or "DATA" is still found by the
                // lookup for "data". If two keys differ only in case, whichever is iterated last
                // wins.
                val json2 = JSONObject(gson.toJson(response))

                json2.keys().forEach { key ->
                    put(key.lowercase(Locale.getDefault()), json2.opt(key))
                }
            }

            var status: Int? = null
            // Check if the array exists
            val dataArray = mainJson.optJSONArray("data")

            // An absent or empty data array leads to the fallback ServerError, which carries no
            // status code.
            if (dataArray != null && dataArray.length() > 0) {
                // Get the first object directly from the array
                val dataObject = dataArray.optJSONObject(0)
                // optInt gives 0 when status is missing or not numeric. If the first element is
                // not a JSON object, this call throws and the catch returns NetworkError.
                status = dataObject.optInt("status")
                // a free device is reported as status 4
                if (dataArray.optJSONObject(0).optBoolean("is_device_free")) {
                    // is_device_free overrides any status. For example, status 2 with
                    // is_device_free true yields statusCode 4, while status 2 alone yields 2.
                    status = 4
                }
                Result2.ServerError(
                    message = errorMessage,
                    statusCode = status
                )
            } else {
                // Fallback if data is missing
                Result2.ServerError(
                    errorMessage
                )

            }

        }

    } catch (e: Exception) {

        // ---- NETWORK / SYSTEM ERROR ----
        Result2.NetworkError(e)

    }
}

/**
 * Follows the same flow as doValidateMPinCall without an mpin. It sends deviceId as deviceToken to
 * the face-recognition endpoint and applies the same firebaseAppToken fallback.
 */
suspend fun LoginRepositoryPrimary.bioMetricAuthentication(
    fcmToken:String
): Result2<Response<List<Data>>> {
    return try {

        //  For Bio Metric checking -----
        val jsonObject = buildDeviceInfoJson().apply {
            put("user_Mobile", userMobile)
            put("deviceToken", deviceId)
            put("fcmToken",if (fcmToken.isEmpty()) firebaseAppToken else fcmToken )
        }

        // ---- API CALL ----
        val response = networkApi.validateFaceRecognition(
            jsonObject.toString()
                .toRequestBody("application/json; charset=utf-8".toMediaType())
        )

        if (response.isSuccessful) {

            // ---- PARSE SUCCESS ----
            val type = object : TypeToken<Response<List<Data>>>() {}.type

            val workResult = gson.fromJson<Response<List<Data>>>(
                gson.toJson(response),
                type
            )

            Result2.Success(workResult)

        } else {

            // ---- PARSE ERROR ----
            val errorMessage = BaseRepository.parseErrorMessage(
                gson,
                response,
                false
            )

            // get top level data for statusCode/device check, with lower-cased keys
            val mainJson = JSONObject().apply {
                // Same case-insensitive key copy as the MPIN path, so both calls read the error
                // body's data array the same way.
                val json2 = JSONObject(gson.toJson(response))

                json2.keys().forEach { key ->
                    put(key.lowercase(Locale.getDefault()), json2.opt(key))
                }
            }

            var status: Int? = null
            // Check if the array exists
            val dataArray = mainJson.optJSONArray("data")

            if (dataArray != null && dataArray.length() > 0) {
                // Get the first object directly from the array
                val dataObject = dataArray.optJSONObject(0)
                // Same first-element rule as the MPIN path: a missing status gives 0, and a
                // non-object element ends in NetworkError.
                status = dataObject.optInt("status")
                // a free device is reported as status 4
                if (dataArray.optJSONObject(0).optBoolean("is_device_free")) {
                    status = 4
                }
                // Callers get the same status mapping as for the MPIN call, including 4 for a free
                // device.
                Result2.ServerError(
                    message = errorMessage,
                    statusCode = status
                )
            } else {
                // Fallback if data is missing
                Result2.ServerError(
                    errorMessage
                )

            }

        }

    } catch (e: Exception) {

        // ---- NETWORK / SYSTEM ERROR ----
        Result2.NetworkError(e)

    }
}
