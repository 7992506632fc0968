/*
 * Sends the two feedback requests and wraps each outcome in Result2. Both build a JSON body from a
 * BaseRepository helper plus mobile_No, post it through networkApi, and on a successful HTTP
 * status turn the Response into the typed model with gson; an unsuccessful status becomes
 * ServerError with the text from parseErrorMessage, and any thrown exception becomes
 * ResourceError. CancellationException is rethrown first so coroutine cancellation still reaches
 * the caller.
 */
package com.mitetix.paybyqr.feedback

import com.mitetix.base.BaseRepository
import com.mitetix.constants.MyPreferences
import com.mitetix.constants.UserDataPreferences
import com.mitetix.constants.EncryptedPrefsInitializer
import com.mitetix.net.RefuelApiService
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.paybyqr.feedback.model.CustomerFeedbackDetail
import com.mitetix.paybyqr.feedback.model.Data
import com.mitetix.paybyqr.feedback.model.FeedBackResponseData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import kotlin.coroutines.cancellation.CancellationException

class FeedbackRepository @Inject constructor(
    refuelApiService: RefuelApiService,
    myPreferences: MyPreferences,
    userDataPreferences: UserDataPreferences,
    encryptedPrefsInitializer: EncryptedPrefsInitializer
) : BaseRepository(refuelApiService, myPreferences, userDataPreferences) {

    suspend fun doGetFeedbackQuestion(): Result2<Response<Data>> {
        return try {
            val requestData = buildUserInfoJson().apply {
                // org.json put replaces any mobile_No already placed by buildUserInfoJson.
                put("mobile_No", getUserMobile())
            }
            val requestBody = requestData
                .toString()
                .toRequestBody("application/json; charset=utf-8".toMediaType())

            val response = networkApi.getTransactionFeedbackQuestion(requestBody)
            if (response.isSuccessful) {
                // The anonymous TypeToken subclass keeps the generic arguments, which a plain
                // class reference would lose to erasure.
                val type = object : TypeToken<Response<Data>>() {}.type
                // The response object itself is serialized and read back as the model type.
                val responseBodyString = gson.toJson(response)
                @Suppress("UNCHECKED_CAST")
                Result2.Success(gson.fromJson<Any>(responseBodyString, type) as Response<Data>)
            } else {
                val error = BaseRepository.parseErrorMessage(gson, response, false)
                Result2.ServerError(error)
            }
        } catch (e: Exception) {
            // Without this, cancellation would be swallowed into ResourceError.
            if (e is CancellationException) throw e
            Result2.ResourceError()
        }
    }

    suspend fun doSaveCustomerFeedback(customerFeedback: List<CustomerFeedbackDetail>): Result2<Response<List<FeedBackResponseData>>> {
        return try {
            // The save request starts from buildDeviceInfoJson, not the user-info object used for
            // questions.
            val requestData = buildDeviceInfoJson().apply {
                put("mobile_No", getUserMobile())
                // The list is serialized to a JSON string and parsed into a JSONArray so it nests
                // as an array rather than a quoted string.
                put("Customerfeedbackdetails", JSONArray(gson.toJson(customerFeedback)))
            }

            val requestBody = requestData
                .toString()
                .toRequestBody("application/json; charset=utf-8".toMediaType())

            val response = networkApi.saveCustomerFeedback(requestBody)
            if (response.isSuccessful) {
                // Same gson round trip as for questions, here typed as a list of
                // FeedBackResponseData.
                val type = object : TypeToken<Response<List<FeedBackResponseData>>>() {}.type
                val responseBodyString = gson.toJson(response)
                val responseFields =
                    gson.fromJson<Response<List<FeedBackResponseData>>>(
                        responseBodyString,
                        type
                    )
                return Result2.Success(responseFields)
            } else {
                val error: String = BaseRepository.parseErrorMessage(gson, response, false)
                return Result2.ServerError(error)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result2.ResourceError()
        }
    }
}
