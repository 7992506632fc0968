/*
 * Sends a customer's delivery address to the server and wraps the outcome in Result2. It adds the
 * address fields and the repository's userMobile to the JSON from buildDeviceInfoJson, then posts
 * it through networkApi. A success response is re-read through Gson into a Response, an error
 * status becomes ServerError, and any thrown exception becomes ResourceError.
 */
package com.mitetix.ui.repos

import com.mitetix.base.BaseRepository
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun RevYourSoulRepository.doSaveCustomerDeliveryAddress(
    title: String, address4: String, deliveryMobileNo: String, address1: String,
    city: String, pincode: String, address2: String, email: String,
    stateId: String, firstName: String, districtId: String,
    address3: String, lastName: String
): Result2<*> {
    return try {
        val requestJson = buildDeviceInfoJson().apply {
            put("title", title)
            put("address4", address4)
            // The account number comes from userMobile rather than a parameter, while
            // delivery_mobile_no carries the caller's deliveryMobileNo; keys such as state_Id go
            // out exactly as spelled, mixed case included.
            put("mobile_no", userMobile)
            put("delivery_mobile_no", deliveryMobileNo)
            put("address1", address1)
            put("city", city)
            put("pincode", pincode)
            put("address2", address2)
            put("email", email)
            put("state_Id", stateId)
            put("firstName", firstName)
            put("district_Id", districtId)
            put("address3", address3)
            put("lastName", lastName)
        }
        val content = requestJson.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        val response = networkApi.saveCustomerDeliveryAddress(content)
        if (response.isSuccessful) {
            // With Any as the payload type, Gson turns the data into maps, lists, strings and
            // doubles rather than a model class, so an integer 5 in the body comes back as 5.0.
            val genericType = object : TypeToken<Response<Any>>() {}.type
            var res = gson.fromJson(gson.toJson(response), genericType) as Response<*>
            Result2.Success(res)
        } else {
            Result2.ServerError(message = BaseRepository.parseErrorMessage(gson, response, false))
        }
    } catch (e: Exception) {
        Result2.ResourceError()
    }
}
