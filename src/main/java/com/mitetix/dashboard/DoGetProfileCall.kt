/*
 * Fetches the profile by posting the repository's stored userMobile and deviceId inside the
 * user-info JSON. The reply maps to Result2: Success with the re-read list, ServerError with the
 * parsed message, or NetworkError on any exception.
 */
package com.mitetix.dashboard

import com.mitetix.base.BaseRepository
import com.mitetix.modelLiveData.regiserUser.model.editUserProfile.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun HomeRepository.doGetProfileCall(): Result2<Response<MutableList<Data>>> {
   val response = try {
      val json = buildUserInfoJson()
      json.put("mobile_number_or_userid", userMobile)
      json.put("deviceId", deviceId)

      val body = json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
      networkApi.getProfile(body)
   } catch (e: Exception) {
      return Result2.NetworkError(e)
   }

   return try {
      if (response.isSuccessful) {
         val type = ProfileCallUserListType().type
         // ProfileCallUserListType gives Response<List<Data>>. The cast to MutableList holds
         // because both are java.util.List at runtime.
         val responseData = gson.fromJson(gson.toJsonTree(response), type) as Response<MutableList<Data>>
         Result2.Success(responseData)
      } else {
         val msg = BaseRepository.parseErrorMessage(gson, response, false)
         Result2.ServerError(msg)
      }
   } catch (e: Exception) {
      Result2.NetworkError(e)
   }
}
