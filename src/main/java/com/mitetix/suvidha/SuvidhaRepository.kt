/*
 * Wraps the consumer-service endpoints of the network API as suspend calls that return a Result2
 * rather than throwing. The six request methods share one path: a base JSON object gets the call's
 * fields and is sent as a UTF-8 JSON body. A successful reply is then re-read through gson into a
 * typed Response. Unsuccessful replies become ServerError, and thrown exceptions become
 * NetworkError or ResourceError, depending on the method. The remaining booking and consumer calls
 * hand the repository itself to separate task and continuation objects, so gson must be assigned
 * before any call is made.
 */
package com.mitetix.suvidha

import com.mitetix.base.BaseRepository
import com.mitetix.constants.EncryptedPrefsInitializer
import com.mitetix.constants.MyPreferences
import com.mitetix.constants.UserDataPreferences
import com.mitetix.net.RefuelApiService
import com.google.gson.Gson
import com.mitetix.modelLiveData.regiserUser.model.checkcomplaint.CheckComplaintData
import com.mitetix.model.lpgcomplaint.LpgComplaintListData
import com.mitetix.modelLiveData.regiserUser.model.lpgBookingHistry.Data as BookingHistoryData
import com.mitetix.modelLiveData.regiserUser.model.registercomplaint.RegisterComplaintDataList
import com.mitetix.net.Result
import com.mitetix.net.Result2
import com.mitetix.net.response.ConsumerData
import com.mitetix.net.response.Response
import com.mitetix.suvidha.model.changeMobile.Data
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import kotlinx.coroutines.coroutineScope
import org.json.JSONObject

class SuvidhaRepository(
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
     * Starts from the user info object with the mobile number added; unlike the complaint and OTP
     * calls, a failed reply keeps the response's own message instead of going through
     * parseErrorMessage.
     */
    suspend fun doBookingHistoryCall(): Result2<Response<BookingHistoryData>> {
        return try {
            val jsonObject: JSONObject = buildUserInfoJson().apply {
                // userMobile is read when the call runs, not when the repository is built.
                put("mobile_No", userMobile)
            }
            val apiService = networkApi
            val requestBodyObj = jsonObject.toString()
                .toRequestBody("application/json; charset=utf-8".toMediaType())

            val apiResponse = apiService.getRefillBookingHistoryV2(requestBodyObj)
            if (apiResponse.isSuccessful) {
                // The anonymous TypeToken subclass keeps the BookingHistoryData type argument,
                // which erasure would otherwise lose, so gson builds that model for the data
                // rather than a generic map.
                val type = object : TypeToken<Response<BookingHistoryData>>() {}.type
                // The whole response is turned into a JSON tree and read back under the full
                // generic type; if gson was never assigned, the access throws here and the catch
                // turns it into NetworkError.
                val responseData = gson.toJsonTree(apiResponse)
                val loginResponse: Response<BookingHistoryData> = gson.fromJson(responseData, type)
                Result2.Success(loginResponse)
            } else {
                Result2.ServerError(apiResponse.message)
            }
        } catch (e: Exception) {
            // Any exception, from a failed connection to a gson type mismatch, ends here, so
            // callers never see a throw from this method.
            Result2.NetworkError(e)
        }
    }

/**
 * Builds on device info rather than user info, and extracts a failed reply's message with
 * parseErrorMessage.
 */
suspend fun doCheckComplaintStatus(
    uniqueConsumerId: String
): Result2<Response<CheckComplaintData>> {
    return try {
        val jsonObject: JSONObject = buildDeviceInfoJson().apply {
            put("UniqueConsumerId", uniqueConsumerId)
        }

        val requestBodyObj = jsonObject.toString()
            .toRequestBody("application/json; charset=utf-8".toMediaType())

        val apiResponse = networkApi.checkComplaintStatus(requestBodyObj)

        if (apiResponse.isSuccessful) {
            val type = object : TypeToken<Response<CheckComplaintData>>() {}.type
            val responseData = gson.toJsonTree(apiResponse)
            val result: Response<CheckComplaintData> = gson.fromJson(responseData, type)
            Result2.Success(result)
        } else {
            val errorMsg = parseErrorMessage(gson, apiResponse, false)
            Result2.ServerError(errorMsg)
        }

    } catch (e: Exception) {
        // Unlike the NetworkError methods, the exception is dropped here, so callers get
        // ResourceError with no cause attached.
        Result2.ResourceError()
    }
}

    /**
     * Keys are sent exactly as spelled, and their casing differs between calls, for example
     * UniqueConsumerId in the complaint calls versus uniqueConsumerId in updateMobileNo, so copy
     * them per call rather than normalising.
     */
    suspend fun doGetLpgComplaintList(complaintGroupType: String): Result2<Response<List<LpgComplaintListData>>> {
        return try {
            val jsonObject: JSONObject = buildDeviceInfoJson().apply {
                put("complaintgrouptype", complaintGroupType)
            }
            val requestBodyObj = jsonObject.toString()
                .toRequestBody("application/json; charset=utf-8".toMediaType())

            val apiResponse = networkApi.getLpgComplaintList(requestBodyObj)
            if (apiResponse.isSuccessful) {
                val type = object : TypeToken<Response<List<LpgComplaintListData>>>() {}.type
                val responseData = gson.toJsonTree(apiResponse)
                val loginResponse: Response<List<LpgComplaintListData>> = gson.fromJson(responseData, type)
                Result2.Success(loginResponse)
            } else {
                Result2.ServerError(apiResponse.message)
            }
        } catch (e: Exception) {
            Result2.NetworkError(e)
        }
    }

/**
 * Adds four caller-supplied fields to the device info object; like doCheckComplaintStatus, it
 * reports exceptions as ResourceError and failed replies through parseErrorMessage.
 */
suspend fun doRegisterComplaint(
    complaintSource: String,
    complaintTypeCode: String,
    complaintDesc: String,
    uniqueConsumerId: String
): Result2<Response<RegisterComplaintDataList>> {
    return try {
        val jsonObject: JSONObject = buildDeviceInfoJson().apply {
            // CompliantSource and CompliantDesc are written as they stand; changing either
            // spelling changes the request body the server receives.
            put("CompliantSource", complaintSource)
            put("ComplaintTypeCode", complaintTypeCode)
            put("CompliantDesc", complaintDesc)
            put("UniqueConsumerId", uniqueConsumerId)
        }

        val requestBodyObj = jsonObject.toString()
            .toRequestBody("application/json; charset=utf-8".toMediaType())

        val apiResponse = networkApi.registerComplaint(requestBodyObj)

        if (apiResponse.isSuccessful) {
            val type = object : TypeToken<Response<RegisterComplaintDataList>>() {}.type
            val responseData = gson.toJsonTree(apiResponse)
            val result: Response<RegisterComplaintDataList> = gson.fromJson(responseData, type)
            Result2.Success(result)
        } else {
            val errorMsg = parseErrorMessage(gson, apiResponse, false)
            Result2.ServerError(errorMsg)
        }

    } catch (e: Exception) {
        Result2.ResourceError()
    }
}

    /**
     * Calls sendNewMobileOtp with the new number and consumer id; the reply is read into the same
     * Data model that verifyOTP returns.
     */
    suspend fun updateMobileNo(
        newRegisteredMobile: String,
        uniqueConsumerId: String
    ): Result2<Response<Data>> {
        return try {
            val jsonObject: JSONObject = buildDeviceInfoJson().apply {
                put("newRegisteredMobile", newRegisteredMobile)
                put("uniqueConsumerId", uniqueConsumerId)
            }
            val requestBodyObj = jsonObject.toString()
                .toRequestBody("application/json; charset=utf-8".toMediaType())

            val apiResponse = networkApi.sendNewMobileOtp(requestBodyObj)
            if (apiResponse.isSuccessful) {
                val type = object : TypeToken<Response<Data>>() {}.type
                val responseData = gson.toJsonTree(apiResponse)
                val loginResponse: Response<Data> = gson.fromJson(responseData, type)
                Result2.Success(loginResponse)
            } else {
                val errorMsg = parseErrorMessage(gson, apiResponse, false)
                Result2.ServerError(errorMsg)
            }
        } catch (e: Exception) {
            Result2.NetworkError(e)
        }
    }

    /**
     * The entered code is sent under newRegisteredMobileOTP next to otpRefNo; no consumer id is
     * added beyond what buildDeviceInfoJson supplies.
     */
    suspend fun verifyOTP(otpRefNo: String, otp: String): Result2<Response<Data>> {
        return try {
            val jsonObject: JSONObject = buildDeviceInfoJson().apply {
                put("otpRefNo", otpRefNo)
                put("newRegisteredMobileOTP", otp)
            }
            val requestBodyObj = jsonObject.toString()
                .toRequestBody("application/json; charset=utf-8".toMediaType())

            val apiResponse = networkApi.verifyNewMobileOtp(requestBodyObj)
            if (apiResponse.isSuccessful) {
                val type = object : TypeToken<Response<Data>>() {}.type
                val responseData = gson.toJsonTree(apiResponse)
                val loginResponse: Response<Data> = gson.fromJson(responseData, type)
                Result2.Success(loginResponse)
            } else {
                val errorMsg = parseErrorMessage(gson, apiResponse, false)
                Result2.ServerError(errorMsg)
            }
        } catch (e: Exception) {
            Result2.NetworkError(e)
        }
    }

    /**
     * The Gson the error parsing of the booking calls uses.
     */
    fun errorContext(): Gson = gson

    /**
     * The task takes its arguments as orderRefNo, uniqueConsumerId, reasonCode, an order different
     * from this method's own parameters, so any reordering must be matched at the constructor
     * call.
     */
    suspend fun cancelSuvidhaBooking(orderRefNo: String, reasonCode: String, uniqueConsumerId: String): Result2<Any?> =
        CancelSuvidhaBookingTask(this, orderRefNo, uniqueConsumerId, reasonCode).execute()

    /**
     * The task receives the repository itself and the consumer id, and its execute() result is
     * returned unchanged.
     */
    suspend fun dbcRegistrationSuvidhaBooking(uniqueConsumerId: String): Result2<Any?> =
        DbcRegistrationBookingTask(this, uniqueConsumerId).execute()

    /**
     * An empty mobileNo asks for the user's own number.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getConsumerDataByMobile(mobileNo: String?): Result2<ConsumerData> =
        GetConsumerDataByMobileContinuation(this, mobileNo)() as Result2<ConsumerData>

    /**
     * The continuation is invoked as a function, and its result is cast without a check; at
     * runtime the cast only verifies the Result2 class, so a wrong type argument would surface
     * later where the value is read.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun safeCustodyBooking(uniqueConsumerId: String, reasonCode: String?, remarks: String?): Result2<Any> =
        SafeCustodyBookingContinuation(this, uniqueConsumerId, reasonCode, remarks)() as Result2<Any>

    /**
     * Same pattern as safeCustodyBooking; a null reasonCode or remarks is passed through as it is.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun surrenderConnectionBooking(uniqueConsumerId: String, reasonCode: String?, remarks: String?): Result2<Any> =
        SurrenderConnectionBookingContinuation(this, uniqueConsumerId, reasonCode, remarks)() as Result2<Any>

    /**
     * coroutineScope supplies the scope that the location coroutine receives as its argument, and
     * does not return until every child started in that scope has finished; this@SuvidhaRepository
     * is needed because inside the block this refers to the scope.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun updateConsumerLocation(latitude: String, longitude: String, consumerId: String): Result2<Any> =
        coroutineScope { UpdateConsumerLocationCoroutine(this@SuvidhaRepository, latitude, longitude, consumerId)(this) } as Result2<Any>
}
