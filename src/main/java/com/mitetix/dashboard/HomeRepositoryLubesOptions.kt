/*
 * Requests the lube loyalty redeem modes by posting the base request JSON, and wraps the typed
 * list or the parsed error in Result2.
 */
package com.mitetix.dashboard

import com.mitetix.base.BaseRepository
import com.mitetix.model.dto.LubesRedeemMode
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun HomeRepository.getLubesOptions(): Result2<Response<List<LubesRedeemMode>>> =
    try {
        // No fields are added, so the body is the base request object unchanged.
        val requestBody =
            requestJson().toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        val response = networkApi.getLubeLoyaltyRedeemMode(requestBody)
        if (response.isSuccessful) {
            // Round-trip through JSON to get the typed payload
            val type = object : TypeToken<Response<List<LubesRedeemMode>>>() {}.type
            val data = gson.fromJson<Response<List<LubesRedeemMode>>>(gson.toJson(response), type)
            Result2.Success(data)
        } else {
            Result2.ServerError(BaseRepository.parseErrorMessage(gson, response, false))
        }
    } catch (e: Exception) {
        // Unlike the sibling calls, a thrown exception yields ResourceError with no cause
        // attached, so callers cannot tell network failures from parse failures.
        Result2.ResourceError()
    }
