/*
 * Asks the server to unfollow a family member by posting the sender, member and user mobile
 * numbers in the device-info JSON, and returns a Result2 typed as a list of Data. Unlike the
 * neighbouring calls, any thrown exception yields ResourceError without its cause, and a
 * non-successful response yields ServerError.
 */
package com.mitetix.dashboard

import com.mitetix.base.BaseRepository
import com.mitetix.modelLiveData.regiserUser.model.unfollw_delete_family_member.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun HomeRepository.doDeleteFamilyMember(sender: String, member_mobile: Long): Result2<Response<List<Data>>> {
    val apiResponse: Response<*> = try {
        val data = buildDeviceInfoJson().apply {
            put("sender", sender)
            put("member_mobile", member_mobile)
            put("user_mobile", userMobile)
        }
        val requestBody = data.toString()
            .toRequestBody("application/json; charset=utf-8".toMediaType())

        networkApi.unfollowFamilyMember(requestBody)
    } catch (e: Exception) {
        // The exception is dropped here, so callers cannot tell a failed request from a failed
        // serialization.
        return Result2.ResourceError()
    }

    val error: String = try {
        if (apiResponse.isSuccessful) {
            val type = DeleteFamilyMemberResponseType().getType()
            val parsed: Response<List<Data>> = gson.fromJson(gson.toJson(apiResponse), type)
            return Result2.Success(parsed)
        } else {
            BaseRepository.parseErrorMessage(gson, apiResponse, false)
        }
    } catch (e: Exception) {
        return Result2.ResourceError()
    }

    return Result2.ServerError(error)
}

/**
 * The subclass keeps the generic argument at runtime, so Gson can rebuild Response<List<Data>>.
 */
class DeleteFamilyMemberResponseType : TypeToken<Response<List<Data>>>()
