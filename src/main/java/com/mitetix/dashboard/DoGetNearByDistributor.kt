/*
 * Adds fuel type, product and pincode to the user-info JSON and posts it to the
 * nearby-pumps-by-pincode search. The reply becomes a Result2: Success with the re-read body,
 * ServerError with the parsed error message when the status is unsuccessful, or NetworkError on
 * any exception.
 */
package com.mitetix.dashboard

import com.mitetix.base.BaseRepository
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun HomeRepository.doGetNearByDistributor(
   fuelTypeCode: Int,
   productCode: Int,
   pincode: Int,
): Result2<Response<*>> {
   // Any exception while building the body or calling the endpoint returns NetworkError at once,
   // so the block below only ever handles a received response.
   val response = try {
      val json = buildUserInfoJson()
      json.put("lpgFlag",  fuelTypeCode)
      json.put("fastlaneFlag",  productCode)
      json.put("Pincode", pincode)

      val body = json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
      networkApi.searchNearbyPumpsByPincode(body)
   } catch (e: Exception) {
      return Result2.NetworkError(e)
   }

   return try {
      if (response.isSuccessful) {
         val type = NearByDistributorResponseType().type
         // The response is serialised to a Gson tree and read back through the TypeToken's type.
         // The cast is unchecked because generics are erased.
         val responseData = gson.fromJson(gson.toJsonTree(response), type) as Response<*>
         Result2.Success(responseData)
      } else {
         val msg = BaseRepository.parseErrorMessage(gson, response, false)
         Result2.ServerError(msg)
      }
   } catch (e: Exception) {
      Result2.NetworkError(e)
   }
}
