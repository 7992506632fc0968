/*
 * Loads the customer's booked slot details using the same request, parse and error-mapping steps
 * as the vehicle list call. Only the endpoint and the payload type DataViewBookSlotList differ.
 */
package com.mitetix.dashboard

import com.mitetix.base.BaseRepository
import com.mitetix.fragments.bookslot.response.viewbookslotcustomer.DataViewBookSlotList
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun HomeRepository.getViewBookedSlot(): Result2<Response<DataViewBookSlotList>> = try {
    val metadata = requestJson()

    val requestBody = metadata.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
    val response = networkApi.getSlotBookingDetails(requestBody)

     // Only responses that report success are parsed; any other response goes to
     // parseErrorMessage, and its text becomes the ServerError.
     if (response.isSuccessful) {
        // Round-trip through JSON to get the typed payload
        val type = object : TypeToken<Response<DataViewBookSlotList>>() {}.type
        val data = gson.fromJson<Response<DataViewBookSlotList>>(gson.toJson(response), type)
      Result2.Success(data)
    } else {
        Result2.ServerError(BaseRepository.parseErrorMessage(gson, response, false))
    }
} catch (e: Exception) {
    // Exceptions from the request or from Gson parsing become a NetworkError that carries the
    // exception.
    Result2.NetworkError(e)
}
