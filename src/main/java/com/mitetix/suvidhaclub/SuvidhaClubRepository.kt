package com.mitetix.suvidhaclub

import com.mitetix.base.BaseRepository
import com.mitetix.net.Result2
import com.mitetix.suvidhaclub.model.SuvidhaClubTNCResponseModel
import com.mitetix.suvidhaclub.model.refunddetailsmodel.RefundDetailsResponse
import com.mitetix.suvidhaclub.model.regsummarymodel.SuvidhaRegSummaryResponse
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Each call runs on Dispatchers.IO. A non-2xx reply becomes ServerError, and any exception becomes
 * ResourceError, so callers never see a thrown error.
 */
open class SuvidhaClubRepository {
    suspend fun doGetRefundDetails(
        loginRepository: SuvidhaRepository,
        uniqueConsumerId: String
    ): Result2<RefundDetailsResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // The device-info JSON is the base of every request. Each endpoint adds its own
                // keys, whose names differ per call and must stay exactly as written.
                val responseBody: RequestBody =
                    loginRepository.buildDeviceInfoJson().apply {
                        put("mobile_No", loginRepository.getUserMobile())
                        put("Customer_Id", uniqueConsumerId)
                    }.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

                val response = loginRepository.networkApi.getSuvidhaRefundHistory(responseBody)
                if (response.isSuccessful) {
                    // The TypeToken gives Gson the full target type for the JSON round trip below.
                    val userListType = object : TypeToken<RefundDetailsResponse>() {}.type
                    val returnedResponse: RefundDetailsResponse = loginRepository.gson.fromJson(
                        loginRepository.gson.toJson(response), userListType
                    )
                    Result2.Success(returnedResponse)
                } else {
                    // The false flag is passed through to parseErrorMessage unchanged, as in the
                    // other two calls.
                    Result2.ServerError(BaseRepository.parseErrorMessage(loginRepository.gson, response, false))
                }
            } catch (e: Exception) {
                // Failures while building the body, calling the endpoint or parsing all land here.
                Result2.ResourceError()
            }
        }
    }


    suspend fun doGetSuvidaClubRegSummary(
        loginRepository: SuvidhaRepository,
        uniqueConsumerId: String
    ): Result2<SuvidhaRegSummaryResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // The mobile number goes under "User_mobile_or_userid" here but under "mobile_No"
                // in the refund call.
                val responseBody: RequestBody =
                    loginRepository.buildDeviceInfoJson().apply {
                        put("User_mobile_or_userid", loginRepository.getUserMobile())
                        put("uniqueConsumerId", uniqueConsumerId)
                    }.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

                val response = loginRepository.networkApi.getSuvidhaClubRegistrationSummary(responseBody)
                if (response.isSuccessful) {
                    val userListType = object : TypeToken<SuvidhaRegSummaryResponse>() {}.type
                    val returnedResponse: SuvidhaRegSummaryResponse = loginRepository.gson.fromJson(
                        loginRepository.gson.toJson(response), userListType
                    )
                    Result2.Success(returnedResponse)
                } else {
                     Result2.ServerError(BaseRepository.parseErrorMessage(loginRepository.gson, response, false))
                }
            } catch (e: Exception) {
                Result2.ResourceError()
            }
        }
    }

    suspend fun doGetSuvidhaTermsAndConditions(suvidhaRepository: SuvidhaRepository): Result2<SuvidhaClubTNCResponseModel> {
        return withContext(Dispatchers.IO) {
            try {
                // Only the mobile number is added, since this request has no consumer id.
                val responseBody: RequestBody =
                    suvidhaRepository.buildDeviceInfoJson().apply {
                        put("User_mobile_or_userid", suvidhaRepository.getUserMobile())
                    }.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
                val response = suvidhaRepository.networkApi.getSuvidhaTermsAndConditions(responseBody)

                if (response.isSuccessful) {
                    val userListType = object : TypeToken<SuvidhaClubTNCResponseModel>() {}.type
                    val returnedResponse: SuvidhaClubTNCResponseModel = suvidhaRepository.gson.fromJson(
                        suvidhaRepository.gson.toJson(response), userListType)
                    Result2.Success(returnedResponse)
                } else {
                    Result2.ServerError(BaseRepository.parseErrorMessage(suvidhaRepository.gson, response, false))
                }
            } catch (e: Exception) {
                Result2.ResourceError()
            }
        }
    }
}
