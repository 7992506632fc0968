/*
 * Posts one lubes order line to networkApi.saveLubesOrder and returns the reply typed as a list of
 * saveLubesCart Data. The line holds product, size, quantity, amount and the distributor and
 * merchant codes, added to the device-info JSON with userMobile. A success maps to Success, an
 * error status to ServerError with the parsed message, and any exception to ResourceError with no
 * detail.
 */
package com.mitetix.ui.repos

import com.mitetix.base.BaseRepository
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun RevYourSoulRepository.doSaveLubesOrderCall(
    amount: String, category: String, distributorCode: String,
    merchantId: String, productId: String, product: String,
    quantity: String, size: String
): Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.lubes.saveLubesCart.Data>>> {
    return try {
        val requestJson = buildDeviceInfoJson().apply {
            put("amount", amount)
            put("category", category)
            put("Distributor_Code", distributorCode)
            put("Merchant_Id", merchantId)
            // The key is mobile_No here, unlike mobile_no in the delivery-address request; each
            // key reaches the server exactly as written.
            put("mobile_No", userMobile)
            put("product_id", productId)
            put("product", product)
            put("quantity", quantity)
            put("size", size)
        }
        // Every value, amount and quantity included, is a String parameter and so is sent as a
        // JSON string, for example "2" rather than 2.
        val content = requestJson.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        val response = networkApi.saveLubesOrder(content)
        if (response.isSuccessful) {
            val genericType = object : TypeToken<Response<List<com.mitetix.modelLiveData.regiserUser.model.lubes.saveLubesCart.Data>>>() {}.type
            // Serializing the response and parsing it back with the TypeToken yields a list of
            // Data objects; a body Gson cannot parse throws inside the try and so ends as
            // ResourceError.
            val result = gson.fromJson(gson.toJson(response), genericType) as Response<List<com.mitetix.modelLiveData.regiserUser.model.lubes.saveLubesCart.Data>>
            Result2.Success(result)
        } else {
            Result2.ServerError(message = BaseRepository.parseErrorMessage(gson, response, false))
        }
    } catch (e: Exception) {
        Result2.ResourceError()
    }
}
