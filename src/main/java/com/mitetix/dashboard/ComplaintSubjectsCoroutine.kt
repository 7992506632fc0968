/*
 * Posts the device-info JSON to the complaint-subjects endpoint and maps the HTTP answer to a
 * Result2. A successful answer becomes Success holding a typed Response, a non-success status
 * becomes ServerError with the message from the shared error parser, and any exception becomes
 * ResourceError.
 */
package com.mitetix.dashboard

import com.mitetix.base.BaseRepository
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class ComplaintSubjectsCoroutine(
    private val repository: HomeRepository
) {

    suspend fun load(): Result2<Response<ComplaintSubjectsResponse>> {

        return try {

            val apiResponse = repository.networkApi.getComplaintSubjects(
                requestBody = repository.buildDeviceInfoJson().toString()
                    .toRequestBody("application/json; charset=utf-8".toMediaType())
            )

            if (apiResponse.isSuccessful) {

                // Success
                val type = object : TypeToken<Response<ComplaintSubjectsResponse>>(){}.type
                // Gson writes the API response object to JSON and reads it back as
                // Response<ComplaintSubjectsResponse>; the anonymous TypeToken keeps the generic
                // argument that type erasure would otherwise drop.
                Result2.Success(
                    repository.gson.fromJson(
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
