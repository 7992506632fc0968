/*
 * Looks up nearby pumps by coordinates and pincode. The request starts from pumpRequestJson rather
 * than the plain request JSON, and the typed Data payload comes back as Result2.Success; failures
 * become ServerError or NetworkError.
 */
package com.mitetix.dashboard

import com.mitetix.base.BaseRepository
import com.mitetix.modelLiveData.regiserUser.model.nearYouPetrolPumps.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun HomeRepository.getNearByPumpDistrbutorPincodeE20(
    latitude: String,
    longitude: String,
    lpgFlag: Int,
    fastlaneFlag: Int,
    pincode: Int,
    isLube: Boolean
): Result2<Response<Data>> = try {
    val metadata = pumpRequestJson().apply {
        put("latitude", latitude)
        put("longitude", longitude)
        put("lpgFlag", lpgFlag)
        put("fastlaneFlag", fastlaneFlag)
        // Pincode is sent as a string, while the two flags stay numbers and is_Lube stays a
        // boolean, so the JSON value types differ per key; for example, 400001 goes out as
        // "400001".
        put("Pincode", pincode.toString())
        put("is_Lube", isLube)
        // relconFlag is fixed to the string "0" on every call, and callers have no parameter to
        // change it.
        put("relconFlag", "0")
    }

    val requestBody =
        metadata.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
    val response = networkApi.getNearbyPumpsByPincodeEc20(requestBody)

    if (response.isSuccessful) {
        // Round-trip through JSON to get the typed payload
        val type = object : TypeToken<Response<Data>>() {}.type
        val data = gson.fromJson<Response<Data>>(gson.toJson(response), type)
        Result2.Success(data)
    } else {
        Result2.ServerError(BaseRepository.parseErrorMessage(gson, response, false))
    }
} catch (e: Exception) {
    Result2.NetworkError(e)
}
