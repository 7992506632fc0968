/*
 * Requests the model list for one vehicle type and company. Its body carries the same keys as the
 * fuel-list request, minus model_Type. The reply is mapped into Success, ServerError or
 * ResourceError in the same way as the other requests in this package.
 */
package com.mitetix.ui.repos

import com.mitetix.base.BaseRepository
import com.mitetix.lubes.model.getModelList.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun RevYourSoulRepository.doGetModelListByCompanyVehicleType(vehicleType: String, companyType: String): Result2<Response<Data>> {

    try {
        val networkApi = networkApi
        val jsonObject = buildDeviceInfoJson()
        jsonObject.put("mobile_No", userMobile)
        jsonObject.put("trans_Type", " ")
        jsonObject.put("vehicle_Type", vehicleType)
        jsonObject.put("company_Type", companyType)

        val body = jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

        val response = networkApi.getLubeModelList(body)
        // The anonymous TypeToken subclass keeps Response's Data type argument available at
        // runtime; a plain class literal would lose it to erasure.
        val type = object : TypeToken<Response<Data>>() {}.type

        return if (response.isSuccessful) {
            val responseJson = gson.toJson(response)
            val responseData =
                gson.fromJson<Response<Data>>(responseJson, type)
            Result2.Success(responseData)
        } else {
            val errorResponse = BaseRepository.parseErrorMessage(gson, response, false)
            // A non-successful reply goes to parseErrorMessage with false as the third argument,
            // the same flag all five requests here pass.
            Result2.ServerError(errorResponse)
        }
    } catch (exception: Exception) {
        return Result2.ResourceError()
    }
}
