/*
 * Sends an MPIN change for the stored user mobile number and maps the outcome to Result2.
 * Device-info JSON from VehicleRepository gains new_mpin, old_mpin and user_Mobile, is posted
 * through networkApi.changeMpin, and the reply becomes Success, ServerError with a parsed message,
 * or ResourceError when any exception is thrown.
 */
package com.mitetix.ui.repos

import com.mitetix.base.BaseRepository
import com.mitetix.modelLiveData.regiserUser.model.changeMpin.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class DoChangeLoginHPPayCall(

    private val repository: VehicleRepository,
    private val new_mpin : String,
    private val old_mpin : String

) {

    suspend fun invoke(): Result2<Response<List<Data>>> {
        return try {
            val preLogin = repository.networkApi
            val jsonObj   = repository.buildDeviceInfoJson()
            jsonObj.put("new_mpin",   new_mpin)
            jsonObj.put("old_mpin",    old_mpin)
            jsonObj.put("user_Mobile", repository.userMobile)

            // Requesting data from API
            val requestBody = jsonObj.toString()
                .toRequestBody("application/json; charset=utf-8".toMediaType())

            val response = preLogin.changeMpin(requestBody)

            if (response.isSuccessful) {
                val listType     = object : TypeToken<Response<List<Data>>>() {}.type
                // The returned object is written to JSON and read back with the TypeToken,
                // producing a Response<List<Data>> built from its fields.
                val responseData = repository.gson.fromJson<Response<List<Data>>>(
                    repository.gson.toJson(response), listType
                )
                Result2.Success(responseData)
            } else {
                val errorMsg = BaseRepository.parseErrorMessage(
                    repository.gson, response, false
                )
                Result2.ServerError(errorMsg)
            }
        } catch (ex: Exception) {
            Result2.ResourceError()
        }
    }
}

/**
 * Takes oldMpin first but passes newMpin first, which matches the constructor's new_mpin, old_mpin
 * order.
 */
suspend fun VehicleRepository.doChangeLoginHPPayCall(oldMpin: String, newMpin: String): Result2<Response<List<Data>>> = DoChangeLoginHPPayCall(this, newMpin, oldMpin).invoke()
