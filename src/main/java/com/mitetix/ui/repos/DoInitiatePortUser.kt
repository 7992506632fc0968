/*
 * Sends a portability request carrying a destination distributor, oil company, reason code and
 * remarks, confirmed by the request ID and OTP passed in. Each argument is copied into the
 * device-info JSON under its own key. The mobile number is taken from the repository rather than
 * from the caller. A successful reply is mapped to a Response holding a list of Data, while
 * non-success replies and exceptions become ServerError and ResourceError.
 */
package com.mitetix.ui.repos

import com.mitetix.base.BaseRepository
import com.mitetix.modelLiveData.regiserUser.model.getDocumentList.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun CustomerRepository.doInitiatePortUser(
    source: String,
    destinationDistributorCode: String,
    portabilityReasonCode: String,
    destinationOilCompany: String,
    uniqueConsumerId: String,
    portabilityRemarks: String,
    requestId: String,
    otp: String
): Result2<*> {
    return try {
        // Keys are case-sensitive on the wire: the parameter uniqueConsumerId is sent under the
        // key "uniqueConsumerID".
        val requestJson = buildDeviceInfoJson()
            .put("mobileno", userMobile)
            .put("source", source)
            .put("destinationDistributorCode", destinationDistributorCode)
            .put("portabilityReasonCode", portabilityReasonCode)
            .put("destinationOilCompany", destinationOilCompany)
            .put("uniqueConsumerID", uniqueConsumerId)
            .put("portabilityRemarks", portabilityRemarks)
            .put("requestId", requestId)
            .put("otp", otp)

        val response = networkApi.initiatePortUser(
            requestJson.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        )

        if (response.isSuccessful) {
            val directorType = object : TypeToken<Response<List<Data>>>() {}.type
            val responseResult = gson.fromJson<Response<List<Data>>>(gson.toJson(response), directorType)
            Result2.Success(responseResult)
        } else {
            val msg = BaseRepository.parseErrorMessage(gson, response, false)
            Result2.ServerError(msg)
        }
    } catch (e: Exception) {
        Result2.ResourceError()
    }
}
