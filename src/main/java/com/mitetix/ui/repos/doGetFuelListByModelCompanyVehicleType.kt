/*
 * Asks the lube fuel-list endpoint for the fuel entries that match a vehicle type, company and
 * model. It wraps the outcome in Result2: Success holds the typed body, ServerError holds the
 * parsed error message, and ResourceError covers anything that throws.
 */
package com.mitetix.ui.repos

import com.mitetix.base.BaseRepository
import com.mitetix.lubes.model.fuelList.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The request is written to JSON and read back so Gson returns it as a typed
 * Response<Data>.
 */
suspend fun RevYourSoulRepository.doGetFuelListByModelCompanyVehicleType(vehicleType: String, companyType: String, modelType: String): Result2<Response<Data>> {

    try {
        val networkApi = networkApi
        val jsonObject = buildDeviceInfoJson()
        // The body starts from the repository's device-info JSON, then adds the user's mobile
        // number and the three selection values. trans_Type is always a single space, whatever the
        // arguments.
        jsonObject.put("mobile_No", userMobile)
        jsonObject.put("trans_Type", " ")
        jsonObject.put("vehicle_Type", vehicleType)
        jsonObject.put("company_Type", companyType)
        jsonObject.put("model_Type", modelType)

        val body = jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

        val response = networkApi.getLubeFuelList(body)
        val type = object : TypeToken<Response<Data>>() {}.type

        return if (response.isSuccessful) {
            val responseJson = gson.toJson(response)
            val responseData =
                gson.fromJson<Response<Data>>(responseJson, type)
            Result2.Success(responseData)
        } else {
            val errorResponse = BaseRepository.parseErrorMessage(gson, response, false)
            Result2.ServerError(errorResponse)
        }
    } catch (exception: Exception) {
        // Exceptions from building the body, from the call or from parsing all become the same
        // detail-free ResourceError, so a caller cannot tell these failures apart.
        return Result2.ResourceError()
    }
}
