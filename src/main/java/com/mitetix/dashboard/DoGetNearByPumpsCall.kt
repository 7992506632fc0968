/*
 * Builds a device-info JSON with coordinates, fuel, product, pincode and lube flags, and posts it
 * to the V3 nearby-pumps endpoint. The reply is mapped to Result2. Exceptions before a reply
 * return NetworkError early, and parse failures after it also give NetworkError. An unsuccessful
 * status gives ServerError with the parsed message.
 */
package com.mitetix.dashboard

import com.mitetix.base.BaseRepository
import com.mitetix.lubes.LubesFragment
import com.mitetix.modelLiveData.regiserUser.model.nearYouPetrolPumps.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun HomeRepository.doGetNearByPumpsCall(
   lat: String?,
   lng: String?,
   fuelTypeCode: Int,
   productCode: Int,
   pincode: Int,
   isLube: Boolean,
   targetClassName: String,
): Result2<Response<Data?>> {
   val response = try {
      val json = buildDeviceInfoJson()
      json.put("latitude", lat)
      json.put("longitude", lng)
      json.put("lpgFlag", fuelTypeCode)
      json.put("fastlaneFlag", productCode)
      // Pincode is sent as a string here, while the other nearby calls put it as an Int.
      json.put("Pincode", pincode.toString())
      json.put("is_Lube", isLube)
      json.put("relconFlag", "0")

      // Requests coming from the lubes screen are always flagged as lube queries
      if (targetClassName == LubesFragment::class.java.name) {
         // put replaces the value written above, so is_Lube is true for the lubes screen whatever
         // isLube was passed.
         json.put("is_Lube", true)
         json.put("relconFlag", "0")
      }

      val body = json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
      networkApi.listNearbyPumpsByPincodeV3(body)
   } catch (e: Exception) {
      return Result2.NetworkError(e)
   }

   return try {
      if (response.isSuccessful) {
         val type = NearByPumpsResponseType().type
         // The response is turned into a Gson tree and re-read as Response<Data?> via
         // NearByPumpsResponseType. The cast is unchecked because generics are erased.
         val responseData = gson.fromJson(gson.toJsonTree(response), type) as Response<Data?>
         Result2.Success(responseData)
      } else {
         val msg = BaseRepository.parseErrorMessage(gson, response, false)
         Result2.ServerError(msg)
      }
   } catch (e: Exception) {
      Result2.NetworkError(e)
   }
}
