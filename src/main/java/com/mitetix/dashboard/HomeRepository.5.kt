package com.mitetix.dashboard

import com.mitetix.base.BaseRepository
import com.mitetix.dashboard.model.GetLoginInfoResponse
import com.mitetix.fragments.loyalty.loyaltyRequestResponse.mechanic.LoyaltyMechanicRetailerList
import com.mitetix.modelLiveData.regiserUser.model.completePaybackPointRedeemption.Data as PaybackRedeemData
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.Data as MerchantQrData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Network calls for the dashboard; each one wraps its outcome in Result2 instead of throwing.
 */
class HomeRepository : BaseRepository() {


    /**
     * Looks up a Juspay order by id and maps the result to Success, ServerError or Failure.
     */
    suspend fun doJusPayTransactionDetails(orderId:String): Result2<Response<MerchantQrData>> {
        // Runs on the IO dispatcher so the network call and preference reads stay off the caller's
        // thread.
        return withContext(Dispatchers.IO) {
            try {
                val jsonObject = buildDeviceInfoJson().apply {

                    put("order_Id", orderId)
                }
                val body = jsonObject.toString()
                    .toRequestBody("application/json; charset=utf-8".toMediaType())

                val response = networkApi.checkJuspayStatus(body)
                if (response.isSuccessful) {
                    // The anonymous TypeToken subclass keeps the generic argument at runtime,
                    // which a plain class literal would lose to erasure.
                    val userListType = object : TypeToken<Response<MerchantQrData>>() {}.type
                    // The inner val shadows the HTTP response; the outer one is written out with
                    // Gson and parsed back as the typed wrapper.
                    var response: Response<MerchantQrData> = gson.fromJson(gson.toJson(response), userListType)
                    Result2.Success(response)
                } else {
                    val errMsg = parseErrorMessage(gson, response, false)
                    // Unlike the other calls, an empty or null parsed error falls back to the HTTP
                    // status message, so the UI always gets some text.
                    val finalMsg = if (errMsg.isNullOrEmpty()) response.message() else errMsg
                    Result2.ServerError(finalMsg)
                }
            } catch (e: Exception) {
                // The exception is dropped here; doLogout returns ExceptionError instead so its
                // caller keeps the cause.
                Result2.Failure()
            }
        }
    }

    suspend fun doLogout(): Result2<Response<GetLoginInfoResponse>> {
        return withContext(Dispatchers.IO) {
            try {
                val jsonObject = buildDeviceInfoJson().apply {
                    // A missing token is sent as an empty string, never null, so the key is always
                    // present in the body.
                    val token = securePrefs.preferences.getString("app_token","")?:""
                    put("token", token)

                }
                val body = jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

                val response = networkApi.logout(body)
                if (response.isSuccessful) {
                    val userListType = object : TypeToken<Response<GetLoginInfoResponse>>() {}.type
                    val response: Response<GetLoginInfoResponse> = gson.fromJson(gson.toJson(response), userListType)
                    Result2.Success(response)
                } else {
                    val errMsg = parseErrorMessage(gson, response, false)
                    Result2.ServerError(errMsg)
                }
            } catch (e: Exception) {
                Result2.ExceptionError(e)
            }
        }
    }

    suspend fun doLoyaltyMechanicCall(lubeCategory:String): Result2<Response<LoyaltyMechanicRetailerList>> {
        return withContext(Dispatchers.IO) {
            try {

                val jsonObject = buildDeviceInfoJson().apply {
                    put("lubeCategory", lubeCategory)
                }
                val body = jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

                val response = networkApi.mapRetailerMechanic(body)
                if (response.isSuccessful) {
                    val userListType = object : TypeToken<Response<LoyaltyMechanicRetailerList>>() {}.type
                    val response: Response<LoyaltyMechanicRetailerList> = gson.fromJson(gson.toJson(response), userListType)
                    Result2.Success(response)
                } else {
                    val errMsg = parseErrorMessage(gson, response, false)
                    Result2.ServerError(errMsg)
                }
            } catch (e: Exception) {
                Result2.Failure()
            }
        }

    }

    /**
     * Same request and handling as doLoyaltyMechanicCall; only the endpoint differs.
     */
    suspend fun doLoyaltyRetailerMechanicCall(lubeCategory:String): Result2<Response<LoyaltyMechanicRetailerList>> {
        return withContext(Dispatchers.IO) {
            try {

                val jsonObject = buildDeviceInfoJson().apply {
                    put("lubeCategory", lubeCategory)
                }
                val body = jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

                val response = networkApi.mapRetailerMechanicV2(body)
                if (response.isSuccessful) {
                    val userListType = object : TypeToken<Response<LoyaltyMechanicRetailerList>>() {}.type
                    val response: Response<LoyaltyMechanicRetailerList> = gson.fromJson(gson.toJson(response), userListType)
                    Result2.Success(response)
                } else {
                    val errMsg = parseErrorMessage(gson, response, false)
                    Result2.ServerError(errMsg)
                }
            } catch (e: Exception) {
                Result2.Failure()
            }
        }

    }

    suspend fun doLubeCoinRedemption(redeemPoints:String): Result2<Response<PaybackRedeemData>> {
        return withContext(Dispatchers.IO) {
            try {

                val jsonObject = buildDeviceInfoJson().apply {

                    // The points are forwarded as given, with no parsing or range check here.
                    put("redeemPoints", redeemPoints)

                    val mobile = userMobile
                    put("mobileNumber", mobile)
                    // typeOfLoyaltyID, redeemType and version are fixed values sent with every
                    // redemption.
                    put("typeOfLoyaltyID", 64503)
                    put("redeemType", "L")
                 var   name=prefs.preferences.getString("first_name","")?:""
                    // With both names stored, "Ravi" and "K" give "Ravi K"; with neither stored
                    // the name sent is a single space.
                    name = name +" "+ (prefs.preferences.getString("last_name","")?:"")
                    put("name",name)
                    put("version","1.1.1")

                }
                val body = jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

                val response = networkApi.redeemLubeLoyaltyPoints(body)
                if (response.isSuccessful) {
                    val userListType = object : TypeToken<Response<PaybackRedeemData>>() {}.type
                    val response: Response<PaybackRedeemData> = gson.fromJson(gson.toJson(response), userListType)
                    Result2.Success(response)
                } else {
                    val errMsg = parseErrorMessage(gson, response, false)
                    Result2.ServerError(errMsg)
                }
            } catch (e: Exception) {
                Result2.Failure()
            }
        }
    }

}
