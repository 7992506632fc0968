/*
 * Requests a tag balance for the vehicle stored in idfcFastagVehicleNumber. It uses the user-info
 * JSON base and returns one Data object rather than a list. Success, server rejection and thrown
 * exceptions map to Success, ServerError and ResourceError.
 */
package com.mitetix.paybyqr

import com.mitetix.base.BaseRepository
import com.mitetix.modelLiveData.regiserUser.model.getFastagBalance.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun PaymentsRepository.doFetchFastagBalance(
): Result2<Response<Data>> = try {

    val json = buildUserInfoJson()
        .put("vehicleNumber", idfcFastagVehicleNumber)
    val response = networkApi.fetchFastagBalance(
        json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
    )
    if (response.isSuccessful) {
        val doInitPaymentUserListType = object : TypeToken<Response<Data>>() {}.type
        val pair : Response<Data> = gson.fromJson(gson.toJson(response), doInitPaymentUserListType)
        Result2.Success(pair)
    }else{
        val error: String = BaseRepository.parseErrorMessage(gson,response, false)
        Result2.ServerError(error)
    }
} catch (ex: Exception) {
    Result2.ResourceError()
}
