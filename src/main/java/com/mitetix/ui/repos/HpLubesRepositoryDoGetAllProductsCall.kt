/*
 * Fetches every product for one merchant by posting the device info plus merchant_Id as JSON, and
 * wraps the outcome in Result2. Unlike the cart-delete call, ServerError here carries only the
 * parsed message and no status code.
 */
package com.mitetix.ui.repos

import com.mitetix.base.BaseRepository
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun RevYourSoulRepository.doGetAllProductsCall(merchantId: String): Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.lubes.buyOnline.Data>>> {
    return try {
        val response = networkApi.getAllProducts(
            buildDeviceInfoJson().apply {
                put("merchant_Id", merchantId)
            }.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        )
        if (response.isSuccessful) {
            // The response is serialized back to JSON with gson and parsed again into the generic
            // list type held by the TypeToken. The anonymous subclass is what keeps that generic
            // type available at runtime.
            val apiResponse = gson.fromJson<Response<List<com.mitetix.modelLiveData.regiserUser.model.lubes.buyOnline.Data>>>(
                gson.toJson(response),
                object : TypeToken<Response<List<com.mitetix.modelLiveData.regiserUser.model.lubes.buyOnline.Data>>>() {}.type,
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
