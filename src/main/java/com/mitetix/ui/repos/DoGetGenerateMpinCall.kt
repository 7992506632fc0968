/*
 * Submits a new MPIN for the stored user mobile number and wraps the answer in Result2.
 * Device-info JSON from VehicleRepository gains the mpin and user_Mobile fields and is posted
 * through networkApi.generateMpin. The reply becomes one of three results: Success with a
 * Response<List<Data>>, ServerError with a parsed message, or ResourceError when any exception is
 * thrown.
 */
package com.mitetix.ui.repos

import com.mitetix.base.BaseRepository
import com.mitetix.modelLiveData.regiserUser.model.generateMpin.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class DoGetGenerateMpinCall(

    private val repository: VehicleRepository,
    private val mpin : String,

) {
    suspend fun invoke(): Result2<Response<List<Data>>> {
        try {
            val preLogin = repository.networkApi
            val jsonObj   = repository.buildDeviceInfoJson()
            jsonObj.put("mpin",  mpin)
            jsonObj.put("user_Mobile",  repository.userMobile)

            // Requesting data from API
            val requestBody = jsonObj.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
            val response = preLogin.generateMpin(requestBody)

            return if (response.isSuccessful) {
                val listType = object : TypeToken<Response<List<Data>>>() {}.type
                // This uses the same Gson round trip as the change-MPIN call: the returned object
                // is serialised, then parsed back as Response<List<Data>>.
                val responseData = repository.gson.fromJson<Response<List<Data>>>(repository.gson.toJson(response), listType)
                Result2.Success(responseData)
            } else {
                val errorMsg = BaseRepository.parseErrorMessage(repository.gson, response, false)

                Result2.ServerError(errorMsg)
            }
        } catch (ex: Exception) {
            // The exception is dropped, so callers get no detail beyond the error type.
            return Result2.ResourceError()
        }
    }
}

suspend fun VehicleRepository.doGetGenerateMpin(mpin: String): Result2<Response<List<Data>>> = DoGetGenerateMpinCall(this, mpin).invoke()
