/*
 * Runs three lookups for the signed-in customer (trackLpgOrder, eKYC by mobile, Suvidha by mobile)
 * and reports each result through a callback. Every method starts from buildDeviceInfoJson and
 * adds the mobile number where the endpoint needs it. It then posts the JSON as the request body
 * through networkApi and, on success, turns the response into its DTO with the shared gson
 * instance. On failure the callback gets a null DTO and a fixed message, but only when both the
 * response message and the parsed error are non-null.
 */
package com.mitetix.ui.repos

import com.mitetix.base.BaseRepository
import com.mitetix.constants.EncryptedPrefsInitializer
import com.mitetix.constants.MyPreferences
import com.mitetix.constants.UserDataPreferences
import com.mitetix.model.bookingstatus.BookingStatusApiResponse
import com.mitetix.model.ekycdetails.EkycDetailsResponse
import com.mitetix.model.suvidhadetails.SuvidhaDetailsResponse
import com.mitetix.net.RefuelApiService
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class CustomerRepository(
    api: RefuelApiService,
    prefs: MyPreferences,
    userDataPrefs: UserDataPreferences,
    encryptedPrefs: EncryptedPrefsInitializer
) : BaseRepository(api, prefs, userDataPrefs) {

    /**
     * Shared by all three methods, both to turn successful responses into DTOs and to parse error
     * bodies through parseErrorMessage.
     */
    var gson: Gson = Gson()

    /**
     * Fetches booking status
     */
    suspend fun fetchBookingStatus(callback: (BookingStatusApiResponse?, String) -> Unit) {
        val json = buildDeviceInfoJson()

        val body = json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        body.writeTo(okio.Buffer())

        val response = networkApi.trackLpgOrder(body)

        if (response.isSuccessful) {
            Gson()
            // The response object is written out with Gson and read back as the DTO type, so the
            // DTO gets whatever fields Gson serialises from it. An empty string as the second
            // callback argument marks success.
            val dto = gson.fromJson(gson.toJson(response), BookingStatusApiResponse::class.java)
            callback(dto, "")
        } else {
            val error = parseErrorMessage(gson, response, false)
            // The callback fires here only when both the response message and the parsed error are
            // non-null. Otherwise this branch returns without calling it.
            if (response.message != null && error != null)
                callback(null, "No Data found")
        }
    }

    /**
     * Fetches eKYC details for the current user's mobile number
     */
    suspend fun fetchEkycDetails(callback: (EkycDetailsResponse?, String) -> Unit) {
        val json = buildDeviceInfoJson()

        // Converted with toLong so Mobile_No goes out as a JSON number rather than a string.
        json.put("Mobile_No", userMobile.toLong())

        val body = json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        val response = networkApi.getEkycProfileByMobile(body)

        if (response.isSuccessful) {
            val dto = gson.fromJson(gson.toJson(response), EkycDetailsResponse::class.java)
            callback(dto, "")
        } else {
            val error = parseErrorMessage(gson, response, false)
            if (response.message != null && error != null)
                callback(null, "No Data found")
        }
    }

    /**
     * Fetches Suvidha details for the current user's mobile number
     */
    suspend fun fetchSuvidhaDetails(callback: (SuvidhaDetailsResponse?, String) -> Unit) {
        val json = buildDeviceInfoJson()

        json.put("Mobile_No", userMobile.toLong())

        val body = json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        val response = networkApi.getSuvidhaProfileByMobile(body)

        if (response.isSuccessful) {
            val dto = gson.fromJson(gson.toJson(response), SuvidhaDetailsResponse::class.java)
            callback(dto, "")
        } else {
            val error = parseErrorMessage(gson, response, false)
            if (response.message != null && error != null)
                callback(null, "No Data found")
        }
    }
}
