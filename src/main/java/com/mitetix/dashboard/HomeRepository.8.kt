package com.mitetix.dashboard

import com.mitetix.base.BaseRepository
import com.mitetix.constants.AppConstants2
import com.mitetix.fragments.bookslot.SaveBookingSlotRequest
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Each call returns a Result2 rather than throwing.
 */
class HomeRepository : BaseRepository() {

    suspend fun saveSlotBookingDetails(
        request: SaveBookingSlotRequest
    ): Result2<Response<Any?>> {
        return withContext(Dispatchers.IO) {
            try {
                // Booking fields join the shared device-info JSON; keys such as "merchantid" and
                // "booking_Type" are sent exactly as spelled.
                val bodyJson = buildDeviceInfoJson()
                bodyJson.put("latitude",  AppConstants2.latitude)
                bodyJson.put("longitude", AppConstants2.longitude)
                bodyJson.put("vehicleNumber", request.vehicleNo)
                bodyJson.put("fuelType", request.fuelType)
                bodyJson.put("startTime", request.startTime)
                bodyJson.put("amount",    request.amount)
                bodyJson.put("merchantid", request.merchantId)
                bodyJson.put("booking_Type", request.bookingType)

                val body = bodyJson.toString()
                    .toRequestBody("application/json; charset=utf-8".toMediaType())

                val response = networkApi.saveSlotBookingDetails(body)
                if (response.isSuccessful()) {
                    // Round-tripping through Gson yields a Response<Any?> whose data holds generic
                    // Gson values rather than typed objects.
                    val userListType = object : TypeToken<Response<Any?>>() {}.type
                    Result2.Success(
                        gson.fromJson(gson.toJson(response), userListType)
                    )
                } else
                    Result2.ServerError(parseErrorMessage(gson, response, false))
            } catch (e: Exception) {
                // Any exception here, including a parsing failure, is reported as NetworkError.
                Result2.NetworkError(e)
            }
        }
    }

}
