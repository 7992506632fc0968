/*
 * Asks the server to cancel a booked slot, identified by its order reference number, and turns the
 * outcome into a Result2. The request body starts from the buildDeviceInfoJson object. It adds the
 * SessionState coordinates and the reference, and is posted as UTF-8 JSON through
 * networkApi.cancelBookedSlot.
 */
package com.mitetix.dashboard

import com.mitetix.base.BaseRepository
import com.mitetix.constants.SessionState
import com.mitetix.fragments.bookslot.response.cancelbooking.CancelSlotBookingList
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun HomeRepository.cancelBookedSlot(orderReferenceNo: String): Result2<Response<CancelSlotBookingList>>{
    try {
        val jsonObject = buildDeviceInfoJson()
        jsonObject.put("latitude", SessionState.latitude)
        jsonObject.put("longitude", SessionState.longitude)
        jsonObject.put("orderReferenceNo", orderReferenceNo)
        val jsonObjectString = jsonObject.toString()
        val requestBody: RequestBody =
            jsonObjectString.toRequestBody("application/json; charset=utf-8".toMediaType())
        val response = networkApi.cancelBookedSlot(requestBody)
        if (response.isSuccessful) {
            // The anonymous TypeToken subclass keeps the generic arguments at runtime. Serialising
            // the response with gson and parsing it back with this Type rebuilds it as
            // Response<CancelSlotBookingList>.
            val object1 = object : TypeToken<Response<CancelSlotBookingList>>() {}.type
            val resultResponse: Response<CancelSlotBookingList> =
                gson.fromJson(gson.toJson(response), object1)
            return Result2.Success(resultResponse)

        } else {
            val responseMessage = parseErrorMessage(gson, response, isStringList = false)
            return Result2.ServerError(responseMessage)
        }
    } catch (e: Exception) {
        // Any exception from building, sending or parsing, including a Gson failure on a
        // successful reply, is reported as NetworkError.
        return Result2.NetworkError(e)
    }
}
