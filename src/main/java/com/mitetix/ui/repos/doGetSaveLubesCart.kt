/*
 * Loads the user's saved lubes cart, sending only the device-info JSON plus the mobile number, and
 * returns a list of cart Data entries. Unlike the other requests here, its ServerError also
 * carries the HTTP status code.
 */
package com.mitetix.ui.repos

import com.mitetix.base.BaseRepository
import com.mitetix.modelLiveData.regiserUser.model.lubes.getSaveCarts.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun RevYourSoulRepository.doGetSaveLubesCart(): Result2<Response<List<Data>>> {

    try {
        val networkApi = networkApi
        val jsonObject = buildDeviceInfoJson()
        jsonObject.put("mobile_No",userMobile)

        val body: RequestBody = jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        val response = networkApi.getSavedLubesCart(body)

        val type: Type = object : TypeToken<Response<List<Data>>>() {}.type

        return if (response.isSuccessful) {
            val responseJson = gson.toJson(response)
            val responseData = gson.fromJson<Response<List<Data>>>(responseJson, type)
            Result2.Success(responseData)
        } else {
            val errorResponse = BaseRepository.parseErrorMessage(gson, response, false)
            // Passing response.statusCode lets callers branch on the code, for example treating
            // 401 differently from 500, which the sibling requests cannot do.
            Result2.ServerError(errorResponse,response.statusCode)
        }
    } catch (exception: Exception) {
        // Every thrown exception ends here as ResourceError, including a failed Gson conversion.
        return Result2.ResourceError()
    }
}
