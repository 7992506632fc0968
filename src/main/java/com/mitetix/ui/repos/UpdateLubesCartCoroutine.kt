/*
 * Changes the quantity, size and amount of one lubes cart entry, found by cartId and productId,
 * and returns the reply typed as a list of deleteLubesCart Data. It builds the device-info JSON,
 * posts it, and re-reads the response through Gson like the other repository calls. Here the
 * ServerError also carries response.statusCode.
 */
package com.mitetix.ui.repos

import com.mitetix.base.BaseRepository
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun RevYourSoulRepository.doUpdateLubesCart(
    quantity: String, productId: String, cartId: String,
    amount: String, size: String
): Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.lubes.deleteLubesCart.Data>>> {
    return try {
        val requestJson = buildDeviceInfoJson().apply {
            put("quantity", quantity)
            put("mobile_No", userMobile)
            // The keys are product_Id and Cart_Id here, while the order request uses product_id;
            // each is sent exactly as spelled.
            put("product_Id", productId)
            put("Cart_Id", cartId)
            put("amount", amount)
            put("size", size)
        }
        val content = requestJson.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        val response = networkApi.updateLubeCartQuantity(content)
        if (response.isSuccessful) {
            val genericType = object : TypeToken<Response<List<com.mitetix.modelLiveData.regiserUser.model.lubes.deleteLubesCart.Data>>>() {}.type
            val result = gson.fromJson(gson.toJson(response), genericType) as Response<List<com.mitetix.modelLiveData.regiserUser.model.lubes.deleteLubesCart.Data>>
            Result2.Success(result)
        } else {
            // Only this call passes statusCode into ServerError; the other calls here leave it at
            // Result2's default.
            Result2.ServerError(message = BaseRepository.parseErrorMessage(gson, response, false), statusCode = response.statusCode)
        }
    } catch (e: Exception) {
        Result2.ResourceError()
    }
}
