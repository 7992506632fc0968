/*
 * Fetches the active vehicles available for slot booking by posting the base request JSON
 * unchanged. It returns the typed DataVehicleSetting payload as Result2.Success, a parsed
 * ServerError, or a NetworkError.
 */
package com.mitetix.dashboard

import com.mitetix.base.BaseRepository
import com.mitetix.fragments.bookslot.response.vehicleSettingsResponse.DataVehicleSetting
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun HomeRepository.getVehicleList(): Result2<Response<DataVehicleSetting>> = try {
    val metadata = requestJson()

    val requestBody = metadata.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
    val response = networkApi.getActiveVehiclesForSlotBooking(requestBody)

    if (response.isSuccessful) {
        // Round-trip through JSON to get the typed payload
        val type = object : TypeToken<Response<DataVehicleSetting>>() {}.type
        // Gson reads the serialised response back as Response<DataVehicleSetting>, so a field
        // missing from the JSON is left null or at its default rather than failing here.
        val data = gson.fromJson<Response<DataVehicleSetting>>(gson.toJson(response), type)
        Result2.Success(data)
    } else {
        Result2.ServerError(BaseRepository.parseErrorMessage(gson, response, false))
    }
} catch (e: Exception) {
    Result2.NetworkError(e)
}
