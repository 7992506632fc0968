/*
 * Posts a PAYBACK redemption with its branch, order, OTP, points and transaction IDs, using the
 * same build, post and parse steps as the lube-coin redemption. The mobile number comes from the
 * repository's userMobile, not from a parameter.
 */
package com.mitetix.dashboard

import com.mitetix.base.BaseRepository
import com.mitetix.modelLiveData.regiserUser.model.completePaybackPointRedeemption.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Redeem PAYBACK loyalty points.
 */
internal suspend fun HomeRepository.doPaybackPointRedemption(
    branchId: String,
    orderId: String,
    otp: String,
    pointsToBlock: String,
    txnId: String
): Result2<Response<List<Data>>> {
    return try {
        val deviceInfoJson = buildDeviceInfoJson().apply {
            put("branchId", branchId)
            put("mobile_No", userMobile)
            put("orderID", orderId)
            put("otp", otp)
            put("pointsToBlock", pointsToBlock)
            put("txnID", txnId)
        }

        val requestBody = deviceInfoJson.toString()
            .toRequestBody("application/json; charset=utf-8".toMediaType())

        val response = networkApi.redeemPaybackPoints(requestBody)

        if (response.isSuccessful) {
            val type: Type = PaybackPointRedemptionResponseType().type
            // The lube-coin call expects a single Data, but here the token is
            // Response<List<Data>>. A reply whose data is an object rather than an array fails to
            // parse and ends as ResourceError.
            val parsedResponse: Response<List<Data>> =
                gson.fromJson(gson.toJson(response), type)
            Result2.Success(parsedResponse)
        } else {
            val errorMessage = BaseRepository.parseErrorMessage(gson, response, false)
            Result2.ServerError(errorMessage)
        }
    } catch (e: Exception) {
        Result2.ResourceError()
    }
}
