/*
 * Fetches Suvidha Club data through the inherited network API: refund history, registration
 * summary, and terms and conditions. Each call switches to the IO dispatcher and builds a JSON
 * body from the device info object plus the user's mobile number and any ids. It posts that body
 * and wraps the outcome in Result2. The gson field must be assigned before any call, because every
 * branch inside the try uses it.
 */
package com.mitetix.suvidhaclub

import com.mitetix.base.BaseRepository
import com.mitetix.constants.EncryptedPrefsInitializer
import com.mitetix.constants.MyPreferences
import com.mitetix.constants.UserDataPreferences
import com.mitetix.net.RefuelApiService
import com.mitetix.net.Result2
import com.mitetix.suvidhaclub.model.SuvidhaClubTNCResponseModel
import com.mitetix.suvidhaclub.model.refunddetailsmodel.RefundDetailsResponse
import com.mitetix.suvidhaclub.model.regsummarymodel.SuvidhaRegSummaryResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

open class SuvidhaClubRepository(
    apiService: RefuelApiService,
    myPreferences: MyPreferences,
    userDataPreferences: UserDataPreferences,
    encryptedPrefsInitializer: EncryptedPrefsInitializer
) : BaseRepository(apiService, myPreferences, userDataPreferences) {

    /**
     * Set by the view model factory after construction.
     */
    lateinit var gson: Gson

    /**
     * Posts the mobile number and customer id to the refund history endpoint. This call names its
     * keys mobile_No and Customer_Id, unlike the other two requests.
     */
    suspend fun doGetRefundDetails(
        uniqueConsumerId: String
    ): Result2<RefundDetailsResponse> {
        // Runs the network call and parsing on the IO dispatcher. The value of the try/catch
        // expression is what the coroutine returns to the caller.
        return withContext(Dispatchers.IO) {
            try {
                // The device info JSON is extended in place by apply, then serialized into a UTF-8
                // JSON request body.
                val responseBody: RequestBody =
                    buildDeviceInfoJson().apply {
                        put("mobile_No", getUserMobile())
                        put("Customer_Id", uniqueConsumerId)
                    }.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

                val response = networkApi.getSuvidhaRefundHistory(responseBody)
                if (response.isSuccessful) {
                    // An anonymous TypeToken subclass captures the full model type for gson.
                    val userListType = object : TypeToken<RefundDetailsResponse>() {}.type
                    val returnedResponse: RefundDetailsResponse = gson.fromJson(
                        gson.toJson(response), userListType
                    )
                    Result2.Success(returnedResponse)
                } else {
                    // A non-successful HTTP status becomes a ServerError carrying the message
                    // parsed from the response.
                    Result2.ServerError(BaseRepository.parseErrorMessage(gson, response, false))
                }
            } catch (e: Exception) {
                // Any exception becomes a ResourceError built with its default resource id, so the
                // cause is discarded. This covers network failures, JSON errors, and an unassigned
                // lateinit gson.
                Result2.ResourceError()
            }
        }
    }


    /**
     * Same flow as the refund call, sent to the registration summary endpoint. Here the mobile
     * number goes under User_mobile_or_userid and the id under uniqueConsumerId.
     */
    suspend fun doGetSuvidaClubRegSummary(
        uniqueConsumerId: String
    ): Result2<SuvidhaRegSummaryResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val responseBody: RequestBody =
                    buildDeviceInfoJson().apply {
                        put("User_mobile_or_userid", getUserMobile())
                        put("uniqueConsumerId", uniqueConsumerId)
                    }.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

                val response = networkApi.getSuvidhaClubRegistrationSummary(responseBody)
                if (response.isSuccessful) {
                    val userListType = object : TypeToken<SuvidhaRegSummaryResponse>() {}.type
                    val returnedResponse: SuvidhaRegSummaryResponse = gson.fromJson(
                        gson.toJson(response), userListType
                    )
                    Result2.Success(returnedResponse)
                } else {
                     Result2.ServerError(BaseRepository.parseErrorMessage(gson, response, false))
                }
            } catch (e: Exception) {
                Result2.ResourceError()
            }
        }
    }

    /**
     * Takes no id: the body is only device info plus the user's mobile number under
     * User_mobile_or_userid.
     */
    suspend fun doGetSuvidhaTermsAndConditions(): Result2<SuvidhaClubTNCResponseModel> {
        return withContext(Dispatchers.IO) {
            try {
                val responseBody: RequestBody =
                    buildDeviceInfoJson().apply {
                        put("User_mobile_or_userid", getUserMobile())
                    }.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
                val response = networkApi.getSuvidhaTermsAndConditions(responseBody)

                if (response.isSuccessful) {
                    val userListType = object : TypeToken<SuvidhaClubTNCResponseModel>() {}.type
                    val returnedResponse: SuvidhaClubTNCResponseModel = gson.fromJson(
                        gson.toJson(response), userListType)
                    Result2.Success(returnedResponse)
                } else {
                    Result2.ServerError(BaseRepository.parseErrorMessage(gson, response, false))
                }
            } catch (e: Exception) {
                Result2.ResourceError()
            }
        }
    }
}
