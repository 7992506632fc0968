/*
 * Requests a tag balance for iciciFastagVehicleNumber through the V2 endpoint. The body uses the
 * device-info JSON base. The single-Data reply maps to Success, ServerError or ResourceError in
 * the same way as the other balance fetch.
 */
package com.mitetix.paybyqr

import com.mitetix.base.BaseRepository
import com.mitetix.modelLiveData.regiserUser.model.getICICIFastagBal.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun PaymentsRepository.doGetFastagFetchFastagBalance(
): Result2<Response<Data>> = try {

    // The device-info base is used here rather than the user-info one, and the vehicle number is
    // read from repository state.
    val json = buildDeviceInfoJson()
        .put("vehicleNumber", iciciFastagVehicleNumber)
    val response = networkApi.fetchIciciFastagBalanceV2(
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
