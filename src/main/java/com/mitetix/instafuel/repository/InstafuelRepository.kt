/*
 * Builds the JSON requests for fuel presets, sends them through the network API and wraps each
 * outcome in a Result2. Each public method follows the same path: it starts from the base
 * repository's device info JSON, adds its own fields, posts the result as UTF-8 JSON, then either
 * converts a successful response with gson or parses the server error. The gson field must be set
 * before any of these methods reaches the response step. Otherwise the lateinit access throws
 * inside the try block, and the method returns its catch result after the request has already gone
 * out.
 */
package com.mitetix.instafuel.repository

import com.mitetix.base.BaseRepository
import com.mitetix.constants.EncryptedPrefsInitializer
import com.mitetix.constants.MyPreferences
import com.mitetix.constants.UserDataPreferences
import com.mitetix.net.RefuelApiService
import com.google.gson.Gson
import com.mitetix.instafuel.model.ViewPresetData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import timber.log.Timber

class InstafuelRepository(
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
     * Generates a fuel preset for the given vehicle and outlet.
     */
    suspend fun doGeneratePreset(
        action: String,
        vehicleNo: String,
        storeCode: String,
        productId: String,
        fuelTypeName: String,
        presetAmount: String,
        detectionDateTime: String
    ): Result2<Response<List<Any>>> {
        // Every exception in this block, from building the JSON through the gson conversion, ends
        // as a ResourceError that carries no cause.
        return try {
            val jsonObject = buildDeviceInfoJson()
            jsonObject.put("action", action)
            jsonObject.put("vehicleNo", vehicleNo)
            jsonObject.put("store_code", storeCode)
            jsonObject.put("product_Id", productId)
            jsonObject.put("fuelTypeName", fuelTypeName)
            jsonObject.put("mobile", getUserMobile())
            jsonObject.put("presetAmount", presetAmount)
            jsonObject.put("uniqueTrxCode", "")
            jsonObject.put("detectionDateTime", detectionDateTime)

            // The explicit media type sends the body as JSON with UTF-8 encoding.
            val requestBody = jsonObject.toString()
                .toRequestBody("application/json; charset=utf-8".toMediaType())

            val response = networkApi.generatePreset(requestBody)
            if (response.isSuccessful) {
                // The anonymous TypeToken keeps the full generic type at runtime, which a class
                // literal would lose to erasure.
                val responseType = object : com.google.gson.reflect.TypeToken<Response<List<Any>>>() {}.type
                // The returned object is serialized with gson and read back under the generic
                // type, so the result holds whatever gson maps from that object's fields. Elements
                // read as Any come back as gson's generic values, such as maps, strings or
                // doubles, rather than model classes.
                val jsonData = gson.fromJson<Response<List<Any>>>(gson.toJson(response), responseType)
                Result2.Success(jsonData)
            } else {
                // A non-successful HTTP status is turned into an error message by the base
                // repository's parser, using the same gson instance.
                val error = parseErrorMessage(gson, response, true)
                Result2.ServerError(error)
            }
        } catch (e: Exception) {
            Result2.ResourceError()
        }
    }

    /**
     * The request base of the outlet search: the device info, which already carries the user's
     * last known latitude and longitude.
     */
    private fun getUserInfoJsonForOutlets(): JSONObject = buildDeviceInfoJson()

    /**
     * Loads the outlets available for presets, with lpgFlag=0, fastlaneFlag=0 and relconFlag=1.
     */
    suspend fun doGetPresetOutlets(isLube: Boolean): Result2<Response<com.mitetix.instafuel.model.Data>> {
        return try {
            val jsonObject = getUserInfoJsonForOutlets()
            jsonObject.put("lpgFlag", 0)
            jsonObject.put("fastlaneFlag", 0)
            jsonObject.put("relconFlag", 1)
            // Unlike the three integer flags above, is_Lube is written as a JSON boolean.
            jsonObject.put("is_Lube", isLube)

            val requestBody = jsonObject.toString()
                .toRequestBody("application/json; charset=utf-8".toMediaType())

            // The outlet list comes from the nearby pump search endpoint, filtered by the flags
            // set above.
            val response = networkApi.searchNearbyPumpsByPincode(requestBody)
            if (response.isSuccessful) {
                val responseType = object : com.google.gson.reflect.TypeToken<Response<com.mitetix.instafuel.model.Data>>() {}.type
                val jsonData = gson.fromJson<Response<com.mitetix.instafuel.model.Data>>(gson.toJson(response), responseType)
                Result2.Success(jsonData)
            } else {
                val error = parseErrorMessage(gson, response, true)
                Result2.ServerError(error)
            }
        } catch (e: Exception) {
            // In this method the caught exception is passed into a NetworkError, so the caller can
            // see the cause, unlike the other two methods.
            Result2.NetworkError(e)
        }
    }

    /**
     * Loads the merchant's presets between the given dates.
     */
    suspend fun doMerchantViewPreset(
        fromDate: String,
        toDate: String
    ): Result2<Response<List<ViewPresetData>>> {
        return try {
            val jsonObject = buildDeviceInfoJson()
            jsonObject.put("mobile_No", getUserMobile())
            jsonObject.put("From_Date", fromDate)
            jsonObject.put("To_Date", toDate)

            val requestBody = jsonObject.toString()
                .toRequestBody("application/json; charset=utf-8".toMediaType())

            val response = networkApi.viewPreset(requestBody)
            if (response.isSuccessful) {
                val responseType = object : com.google.gson.reflect.TypeToken<Response<List<ViewPresetData>>>() {}.type
                val jsonData = gson.fromJson<Response<List<ViewPresetData>>>(gson.toJson(response), responseType)
                Result2.Success(jsonData)
            } else {
                val error = parseErrorMessage(gson, response, true)
                Result2.ServerError(error)
            }
        } catch (e: Exception) {
            // Of the three methods, only this one logs the exception before turning it into a
            // ResourceError.
            Timber.e(e)
            Result2.ResourceError()
        }
    }
}
