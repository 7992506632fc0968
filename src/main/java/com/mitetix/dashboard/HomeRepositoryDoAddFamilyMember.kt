/*
 * Adds a family member by mobile number for the current user and returns the server's list of Data
 * as a Result2. The device-info JSON gets member_mobile, the repository's userMobile as
 * user_mobile, and a member_name. It then goes to networkApi.addFamilyMember, and the reply is
 * rebuilt by a gson round trip.
 */
package com.mitetix.dashboard

import com.mitetix.base.BaseRepository
import com.mitetix.modelLiveData.regiserUser.model.addFamilyMember.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun HomeRepository.doAddFamilyMember(memberMobile: String):Result2<Response<List<Data>>>{
    try {
        val jsonObject = buildDeviceInfoJson()
        jsonObject.put("member_mobile", memberMobile)
        jsonObject.put("user_mobile", userMobile)
        // member_name is always sent empty, because this method takes no name argument.
        jsonObject.put("member_name", "")
        val jsonObjectString = jsonObject.toString()
        val requestBody = jsonObjectString.toRequestBody("application/json; charset=utf-8".toMediaType())
        val response = networkApi.addFamilyMember(requestBody)
        if (response.isSuccessful) {
            val responseType = object : TypeToken<Response<List<Data>>>() {}.type
            val resultResponse: Response<List<Data>> =
                gson.fromJson(gson.toJson(response), responseType)

            return Result2.Success(resultResponse)

        } else {
            val responseMessage = parseErrorMessage(gson, response, isStringList = false)
            return Result2.ServerError(responseMessage)
        }

    } catch (e: Exception) {
        // Exceptions, parse failures included, come back as NetworkError holding the exception.
        return Result2.NetworkError(e)
    }
}
