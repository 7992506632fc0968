/*
 * Asks the server for a registration's status by reference number. The device-info JSON gets the
 * reference number and a fixed source "A" added, and is sent as a UTF-8 JSON body. A success, a
 * server error and any exception each become a different Result2 case.
 */
package com.mitetix.ui.repos

import com.mitetix.base.BaseRepository
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.getStatusLpg.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun CustomerRepository.doGetStatus(registrationRefNo : String): Result2<Response<Data>>{
    return try {
        val request = buildDeviceInfoJson().apply{put("registrationRefNo",registrationRefNo)
            .put("source","A") }
        val response = networkApi.checkRegistrationStatus(request.toString().toRequestBody("application/json; charset=utf-8".toMediaType()))
        if (response.isSuccessful) {
            val type = object : TypeToken<Response<Data>>() {}.type
            // The returned object is written out to JSON and read back, so Gson can build the
            // typed Response<Data> from it.
            val responseResult = gson.fromJson<Response<Data>>(gson.toJson(response), type)
            Result2.Success(responseResult)
        } else {
            val error = BaseRepository.parseErrorMessage(gson, response, false)
            Result2.ServerError(error)
        }
    }catch (e: Exception){
        Result2.ResourceError()
    }
}
