/*
 * Requests the lube point balance for one category by adding lubeCategory to the device-info JSON.
 * A successful answer is re-read through Gson as Response<DataLubesPointBalanceResponse>. A
 * non-success status becomes ServerError with the parsed message, and any exception becomes
 * ResourceError.
 */
package com.mitetix.dashboard

import com.mitetix.base.BaseRepository
import com.mitetix.fragments.loyalty.loyaltyRequestResponse.redeemloyalresponse.DataLubesPointBalanceResponse
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class LubePointBalanceCoroutine(
    private val repository: HomeRepository,
    private val lubeCategory: String
) {

    /**
     * The declared return type is Result2<*>, so callers must check or cast the result to reach
     * the typed success data.
     */
    suspend fun load(): Result2<*> {

        return try {

            val apiResponse = repository.networkApi.getLubePointBalance(

                requestBody = repository.buildDeviceInfoJson()
                        .apply {
                            put("lubeCategory", lubeCategory)
                        }.toString()
                    .toRequestBody("application/json; charset=utf-8".toMediaType())

            )

            // This inner return leaves load() directly; the enclosing try expression would give
            // the same value.
            return if (apiResponse.isSuccessful) {

                // Success
                val type = object : TypeToken<Response<DataLubesPointBalanceResponse>>() {}.type
                // The explicit type argument on fromJson fixes the type of the Success payload.
                Result2.Success(
                    repository.gson.fromJson<Response<DataLubesPointBalanceResponse>>(
                        repository.gson.toJson(apiResponse),
                        type
                    )
                )

            } else {

                // API Error Response
                Result2.ServerError(
                    BaseRepository.parseErrorMessage(
                        repository.gson,
                        apiResponse,
                        false
                    )
                )

            }

        } catch (e: Exception) {

            // Any exception while calling the API or reading its answer
            Result2.ResourceError()

        }
    }
}
