/*
 * Removes an item from the user's lubes cart and returns the outcome as a Result2. It posts a JSON
 * body made of the device-info object plus the mobile number, product, cart id and size. A
 * successful reply is turned back into JSON and parsed as a typed Response list. A failed reply
 * becomes ServerError with the parsed message and HTTP status code, and any thrown exception
 * becomes ResourceError.
 */
package com.mitetix.ui.repos

import com.mitetix.base.BaseRepository
import com.mitetix.net.Result2
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun RevYourSoulRepository.doDeleteLubesCart(
    productId: String,
    cartId: String,
    size: String,
): Result2<com.mitetix.net.response.Response<List<com.mitetix.modelLiveData.regiserUser.model.lubes.deleteLubesCart.Data>>> {
    return try {
        val response = networkApi.deleteLubesCart(
            buildDeviceInfoJson().apply {
                // Keys go out exactly as spelled, mixed casing included, so renaming one changes
                // what the server receives.
                put("mobile_No", userMobile)
                put("product_Id", productId)
                put("Cart_Id", cartId)
                put("size", size)
            }.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        )

        if (response.isSuccessful) {
            val apiResponse = gson.fromJson<com.mitetix.net.response.Response<List<com.mitetix.modelLiveData.regiserUser.model.lubes.deleteLubesCart.Data>>>(
                gson.toJson(response),
                object : TypeToken<com.mitetix.net.response.Response<List<com.mitetix.modelLiveData.regiserUser.model.lubes.deleteLubesCart.Data>>>() {}.type,
            )
            Result2.Success(apiResponse)
        } else {
            val errorMessage = BaseRepository.parseErrorMessage(gson, response, false)
            Result2.ServerError(errorMessage,response.statusCode)
        }
    } catch (e: Exception) {
        Result2.ResourceError()
    }
}
