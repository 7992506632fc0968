/*
 * Posts the chosen category inside the device-info JSON to the paycode-product endpoint. It
 * returns the product list as Result2.Success, or ServerError with the parsed message on an
 * unsuccessful status.
 */
package com.mitetix.dashboard

import com.mitetix.base.BaseRepository
import com.mitetix.modelLiveData.regiserUser.model.generateFuelPaycode.GetAllPaycodeData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun HomeRepository.doGetPaycodeProduct(
   txtCategory: String,
): Result2<Response<MutableList<GetAllPaycodeData>>> {
   val response = try {
      val json = buildDeviceInfoJson()
      json.put("category", txtCategory)

      val body = json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
      networkApi.getPaycodeProduct(body)
   } catch (e: Exception) {
      // Failures here return ResourceError with no exception attached, unlike the sibling calls
      // that wrap the cause in NetworkError.
      return Result2.ResourceError()
   }

   return try {
      if (response.isSuccessful) {
         val type = PaycodeProductResponseType().type
         val responseData =
            gson.fromJson(gson.toJsonTree(response), type) as Response<MutableList<GetAllPaycodeData>>
         Result2.Success(responseData)
      } else {
         val msg = BaseRepository.parseErrorMessage(gson, response, false)
         Result2.ServerError(msg)
      }
   } catch (e: Exception) {
      Result2.ResourceError()
   }
}
