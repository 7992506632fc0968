/*
 * Fetches the districts for a state code, posting it as state_Code alongside the device info, and
 * returns them as a list typed with the addAddress Data model. Unlike the cart, company and
 * address calls, it adds no user mobile number.
 */
package com.mitetix.ui.repos

import com.mitetix.base.BaseRepository
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun RevYourSoulRepository.doGetDistrictByState(
    state: String,
): Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.lubes.addAddress.Data>>> {
    return try {
        val response = networkApi.getDistrictsByState(
            buildDeviceInfoJson().apply {
                put("state_Code", state)
            }.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        )
        if (response.isSuccessful) {
            val apiResponse = gson.fromJson<Response<List<com.mitetix.modelLiveData.regiserUser.model.lubes.addAddress.Data>>>(
                gson.toJson(response),
                object : TypeToken<Response<List<com.mitetix.modelLiveData.regiserUser.model.lubes.addAddress.Data>>>() {}.type,
            )
            Result2.Success(apiResponse)
        } else {
            val errorMessage = BaseRepository.parseErrorMessage(gson, response, false)
            // A failed reply yields ServerError holding only the message from
            // BaseRepository.parseErrorMessage. The false flag is the same one every other call
            // here passes.
            Result2.ServerError(errorMessage)
        }
    } catch (e: Exception) {
        Result2.ResourceError()
    }
}
