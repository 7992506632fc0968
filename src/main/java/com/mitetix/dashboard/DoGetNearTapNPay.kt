/*
 * Builds a user-info JSON with fuel, product, coordinates and pincode, and posts it to the non-V3
 * nearby-by-pincode endpoint. The lube and relcon flags are added only for the lubes or near-me
 * screens. The reply is re-read as Response<Data?>, as in the V3 pumps call. Failures before or
 * after the reply become NetworkError, and an unsuccessful status becomes ServerError.
 */
package com.mitetix.dashboard

import com.mitetix.base.BaseRepository
import com.mitetix.lubes.LubesFragment
import com.mitetix.modelLiveData.regiserUser.model.nearYouPetrolPumps.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.nearme.NearPumpsFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun HomeRepository.doGetNearTapNPay(
   fuelTypeCode: Int,
   productCode: Int,
   lat: String?,
   lng: String?,
   pincode: Int,
   targetClassName: String,
): Result2<Response<Data?>> {
   val response = try {
      val json = buildUserInfoJson()
      json.put("lpgFlag", fuelTypeCode)
      json.put("fastlaneFlag", productCode)
      json.put("latitude", lat)
      json.put("longitude", lng)
      // Pincode goes in as an Int, not a string as in the V3 call.
      json.put("Pincode", pincode)

      // Requests from the lubes or near-me screens are flagged as lube queries
      if (targetClassName == LubesFragment::class.java.name ||
         targetClassName == NearPumpsFragment::class.java.name
      ) {
         // For any other targetClassName, the body carries neither is_Lube nor relconFlag, since
         // no defaults are put before this check.
         json.put("is_Lube", true)
         json.put("relconFlag", "0")
      }

      val body = json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
      networkApi.listNearbyPumpsByPincode(body)
   } catch (e: Exception) {
      return Result2.NetworkError(e)
   }

   return try {
      if (response.isSuccessful) {
         val type = NearTapNPayResponseType().type
         // The Gson tree round-trip through NearTapNPayResponseType yields the Response<Data?>
         // shape. The cast is unchecked.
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
