/*
 * Fetches the lube loyalty points summary for the user's mobile number and one loyalty type id,
 * and maps the answer to Success or ServerError. Unlike the other loaders in these files, load()
 * has no try/catch, so a network or parsing exception propagates to the caller. The top-level
 * helper posts the loaded result into a LiveData.
 */
package com.mitetix.dashboard

import androidx.lifecycle.MutableLiveData
import com.mitetix.base.BaseRepository
import com.mitetix.model.lubes.ResponseData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class LubesSummaryCoroutine(
    private val repository: HomeRepository,
    private val typeOfLoyaltyId: String
) {

    suspend fun load(): Result2<Response<ResponseData>> {

        val apiResponse = repository.networkApi.getLubeLoyaltyPointsSummary(
            requestBody = repository.buildDeviceInfoJson()
                    .apply {
                        put("MobileNumber", repository.userMobile)
                        put("TypeOfLoyaltyID", typeOfLoyaltyId)
                    }.toString()
                .toRequestBody("application/json; charset=utf-8".toMediaType())
        )
        return if (apiResponse.isSuccessful) {
            val type = object : TypeToken<Response<ResponseData>>() {}.type
            Result2.Success(
                repository.gson.fromJson(
                    repository.gson.toJson(apiResponse),
                    type
                )
            )
        } else {
            Result2.ServerError(
                BaseRepository.parseErrorMessage(
                    repository.gson,
                    apiResponse,
                    false
                )
            )
        }
    }
}

/**
 * Runs load() in the caller's coroutine context without switching dispatcher. postValue then
 * delivers the result on the main thread, and summaryParam is sent as TypeOfLoyaltyID.
 */
internal suspend fun lubesSummaryCoroutine(
    mutableLiveData: MutableLiveData<Result2<Response<ResponseData>>>,
    homeViewModel: HomeViewModel,
    summaryParam: String
) {
    mutableLiveData.postValue(
        LubesSummaryCoroutine(homeViewModel.repository, summaryParam).load()
    )
}
