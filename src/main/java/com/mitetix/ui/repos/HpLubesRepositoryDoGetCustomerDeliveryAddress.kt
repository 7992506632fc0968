/*
 * Loads the user's saved delivery addresses and takes no caller arguments. The body is built only
 * from the device info and the repository's userMobile. The outcome follows the same Success,
 * ServerError (message only) and ResourceError mapping as the other lubes calls.
 */
package com.mitetix.ui.repos

import com.mitetix.base.BaseRepository
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun RevYourSoulRepository.doGetCustomerDeliveryAddress(): Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.lubes.myAddress.Data>>> {
    return try {
        val response = networkApi.getCustomerDeliveryAddress(
            buildDeviceInfoJson().apply {
                // This call sends the number under lowercase "mobileno", not the "mobile_No" key
                // that the cart and company calls use, so the key must stay as written.
                put("mobileno", userMobile)
            }.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        )
        if (response.isSuccessful) {
            val apiResponse = gson.fromJson<Response<List<com.mitetix.modelLiveData.regiserUser.model.lubes.myAddress.Data>>>(
                gson.toJson(response),
                object : TypeToken<Response<List<com.mitetix.modelLiveData.regiserUser.model.lubes.myAddress.Data>>>() {}.type,
            )
            Result2.Success(apiResponse)
        } else {
            val errorMessage = BaseRepository.parseErrorMessage(gson, response, false)
            Result2.ServerError(errorMessage)
        }
    } catch (e: Exception) {
        Result2.ResourceError()
    }
}
