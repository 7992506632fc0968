/*
 * Sends a lubes-coin redemption request and returns the outcome as Result2. The fields are added
 * to the device-info JSON from buildDeviceInfoJson along with a name read from preferences. The
 * JSON is posted through networkApi, and a successful reply is read as Response<Data> using
 * LubeCoinRedemptionResponseType.
 */
package com.mitetix.dashboard

import com.mitetix.base.BaseRepository
import com.mitetix.net.Result2
import com.mitetix.modelLiveData.regiserUser.model.completePaybackPointRedeemption.Data
import com.mitetix.net.response.Response
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Redeem lubes-coin loyalty points.
 *
 * @param redeemMode  sent as `Redeem_Mode`
 * @param loyaltyType sent as `typeOfLoyaltyID`
 * @param redeemType  sent as `redeemType`
 */
internal suspend fun HomeRepository.doLubeCoinRedemption(
    redeemMode: Int,
    redeemPoints: String,
    loyaltyType: String,
    redeemType: String
): Result2<Response<Data>> {
    return try {
        val deviceInfoJson = buildDeviceInfoJson().apply {
            put("redeemPoints", redeemPoints)
            put("typeOfLoyaltyID", loyaltyType)
            put("redeemType", redeemType)
            put("Redeem_Mode", redeemMode)

            // Missing names become empty strings, so a user with only first name "A" is sent as "A
            // ", and a user with neither name is sent as a single space.
            val firstName = prefs.preferences.getString("first_name", "") ?: ""
            val lastName = prefs.preferences.getString("last_name", "") ?: ""
            val userName = "$firstName $lastName"
            put("name", userName)
        }

        val requestBody = deviceInfoJson.toString()
            .toRequestBody("application/json; charset=utf-8".toMediaType())

        val response = networkApi.redeemLubeLoyaltyPoints(requestBody)

        if (response.isSuccessful) {
            // Gson writes the response to JSON and reads it back into the shape the type token
            // describes. Any failure there is caught below.
            val type: Type = LubeCoinRedemptionResponseType().type
            val parsedResponse: Response<Data> =
                gson.fromJson(gson.toJson(response), type)
            Result2.Success(parsedResponse)
        } else {
            val errorMessage = BaseRepository.parseErrorMessage(gson, response, false)
            Result2.ServerError(errorMessage)
        }
    } catch (e: Exception) {
        // Exceptions from building, sending or parsing all become a ResourceError that carries no
        // detail.
        Result2.ResourceError()
    }
}
