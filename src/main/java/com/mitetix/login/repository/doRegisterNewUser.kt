/*
 * Registers a new user. All sixteen profile, policy and token arguments, together with deviceId,
 * are copied into the device-info JSON and posted to networkApi.registerNewUser. A successful
 * reply is re-parsed as a Response holding a list of validateOtp Data objects, and a failed one
 * becomes ServerError with the parsed message. Here an exception becomes NetworkError carrying the
 * exception, whereas the other calls in this package drop it into ResourceError.
 */
package com.mitetix.login.repository

import com.mitetix.base.BaseRepository
import com.mitetix.modelLiveData.regiserUser.model.validateOtp.Data as OTPValidateData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun LoginRepositorySecondary.doRegisterNewUser(
    city: String,
    region: String,
    address: String,
    email: String,
    mobileNumber: String,
    isSocialMedia: String,
    mediaType: String,
    dob: String,
    isAcceptPolicy: String,
    title: String,
    password: String,
    pincode: String,
    firstName: String,
    lastName: String,
    isLPGUser: String,
    fcmToken : String
): Result2<Response<List<OTPValidateData>>> {
    return try {
        val json = buildDeviceInfoJson().apply {
            put("city", city)
            put("region", region)
            put("address", address)
            put("email", email)
            // Every field except fcmToken is sent as given with no fallback, so mobile_number goes
            // out empty when mobileNumber is empty.
            put("mobile_number", mobileNumber)
            // The key isScoialMedia is spelled as the server receives it, so renaming it changes
            // the request the server gets.
            put("isScoialMedia", isSocialMedia)
            put("media_type", mediaType)
            put("dob", dob)
            put("isaccept_policy", isAcceptPolicy)
            put("title", title)
            put("password", password)
            put("pincode", pincode)
            put("first_name", firstName)
            put("last_name", lastName)
            put("deviceToken", deviceId)
            put("isLPGUser", isLPGUser)
            // fcmToken is the only field that falls back, to firebaseAppToken, when it is empty.
            put("fcmToken", fcmToken.ifEmpty { firebaseAppToken })
        }

        val body = json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

        val response = networkApi.registerNewUser(body)
        if (response.isSuccessful) {
            // Round-trip through JSON to get the typed payload
            val responseType = object : TypeToken<Response<List<OTPValidateData>>>() {}.type
            val result = gson.fromJson<Response<List<OTPValidateData>>>(gson.toJson(response), responseType)
            Result2.Success(result)
        } else {
            val errorMessage = BaseRepository.parseErrorMessage(gson, response, false)
            Result2.ServerError(errorMessage)
        }
    } catch (e: Exception) {
        // The caught exception is passed on, so callers can inspect the cause instead of getting a
        // bare error.
        Result2.NetworkError(e)
    }
}
