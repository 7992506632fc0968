/*
 * Fetches the user's family member list by posting the user mobile number in the device-info JSON.
 * It returns Success with the reply read again as a list of Data, NetworkError on any exception,
 * and ServerError with the parsed message on a non-successful reply.
 */
package com.mitetix.dashboard

import com.mitetix.base.BaseRepository
import com.mitetix.modelLiveData.regiserUser.model.viewFamilyMemberList.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun HomeRepository.doFamilyMemberListCall(): Result2<Response<*>> {
    val apiResponse: Response<*> = try {
        val data = buildDeviceInfoJson().apply {
            put("user_mobile", userMobile)
        }

        val requestBody = data.toString()
            .toRequestBody("application/json; charset=utf-8".toMediaType())

        networkApi.getFamilyMemberList(requestBody)
    } catch (e: Exception) {
        return Result2.NetworkError(e)
    }

    val error: String = try {
        if (apiResponse.isSuccessful) {
            val type = DoFamilyMemberListCallUserListType().getType()
            val parsed: Response<*> = gson.fromJson(gson.toJson(apiResponse), type)
            return Result2.Success(parsed)
        } else {
            BaseRepository.parseErrorMessage(gson, apiResponse, false)
        }
    } catch (e: Exception) {
        return Result2.NetworkError(e)
    }

    // This is reached only when the reply was not successful and its error body parsed without
    // throwing.
    return Result2.ServerError(error)
}

/**
 * Captures Response<List<Data>> for Gson, where Data is the family member list model.
 */
class DoFamilyMemberListCallUserListType : TypeToken<Response<List<Data>>>()
