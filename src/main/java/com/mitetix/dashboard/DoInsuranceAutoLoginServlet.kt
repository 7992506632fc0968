/*
 * Requests an insurance auto-login by posting the caller's personal and login details together
 * with device info. The reply is returned as a Response of InsuranceDataRequestList. A successful
 * response is re-parsed through Gson into that typed model. Otherwise the message comes from the
 * shared parseErrorMessage helper and is returned as ServerError. Any exception becomes
 * ResourceError.
 */
package com.mitetix.dashboard

import com.mitetix.base.BaseRepository
import com.mitetix.insurance.insurance.InsuranceDataRequestList
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun HomeRepository.doInsuranceAutoLoginServlet(
    firstName: String,
    lastName: String,
    gender: String,
    dateOfBirth: String,
    emailId: String,
    mobileNo: String,
    address1: String,
    address2: String,
    partner: String,
    channel: String,
    mode: String,
    pincode: String,
    additionalInfo: String,
    loginIdentityKey: String,
    loginUserId: String
): Result2<Response<InsuranceDataRequestList>> {


    return try {
        // Build JSON body
        val body = buildDeviceInfoJson().apply {

            put("firstName", firstName)
            put("lastName", lastName)
            put("gender", gender)
            // Key spellings such as dateofbirth and emailid must match the server exactly. Unlike
            // the other calls, mobileNo here is taken from the caller rather than from
            // getUserMobile.
            put("dateofbirth", dateOfBirth)
            put("emailid", emailId)
            put("mobileNo", mobileNo)
            put("address1", address1)
            put("address2", address2)
            put("partner", partner)
            put("channel", channel)
            put("mode", mode)
            put("pincode", pincode)
            put("additionalInfo", additionalInfo)
            put("loginIdentityKey", loginIdentityKey)
            put("loginUserId", loginUserId)

        }.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

        // Call API
        val response = networkApi.autologinInsurance(body)

        // Success (standard)
        if (response.isSuccessful()) {

            // The TypeToken carries the generic type, so the data payload is built as
            // InsuranceDataRequestList rather than left as untyped maps.
            val type = object : TypeToken<Response<InsuranceDataRequestList>>() {}.type
            val fixed = getGson().fromJson<Response<InsuranceDataRequestList>>(
                getGson().toJson(response),
                type
            )

            return Result2.Success(fixed)
        }

        // Common error message parser
        val finalMessage = parseErrorMessage(
            gson = getGson(),
            response = response,
            isStringList = false
        )

        // The message from parseErrorMessage, called with isStringList = false, is passed on
        // unchanged as the ServerError message.
        return Result2.ServerError(message = finalMessage)

    } catch (e: Exception) {
        Result2.ResourceError()
    }
}
