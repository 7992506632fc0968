/*
 * Fetches the lube list for a chosen vehicle type, company, model and fuel type. It follows the
 * same path as the fuel-list request: build the JSON body, call the API, then convert the reply
 * through a Gson round trip into Success, ServerError or ResourceError.
 */
package com.mitetix.ui.repos

import com.mitetix.base.BaseRepository
import com.mitetix.lubes.model.getLubeList.LubeListData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun RevYourSoulRepository.doGetLubeListByFuelModelCompanyVehicleType(vehicleType: String, companyType: String, modelType: String, fuelType:String): Result2<Response<LubeListData>> {

    try {
        val networkApi = networkApi
        val jsonObject = buildDeviceInfoJson()
        jsonObject.put("mobile_No", userMobile)
        jsonObject.put("trans_Type", " ")
        jsonObject.put("vehicle_Type", vehicleType)
        jsonObject.put("company_Type", companyType)
        jsonObject.put("model_Type", modelType)
        // fuel_Type is the only key this request adds over the fuel-list body. The other keys and
        // the single-space trans_Type are unchanged.
        jsonObject.put("fuel_Type", fuelType)

        val body = jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

        // If getLubeList throws, the exception lands in the catch below and the function returns
        // ResourceError instead of propagating it.
        val response = networkApi.getLubeList(body)
        val type = object : TypeToken<Response<LubeListData>>() {}.type

        return if (response.isSuccessful) {
            val responseJson = gson.toJson(response)
            val responseData =
                gson.fromJson<Response<LubeListData>>(responseJson, type)
            Result2.Success(responseData)
        } else {
            val errorResponse = BaseRepository.parseErrorMessage(gson, response, false)
            Result2.ServerError(errorResponse)
        }
    } catch (exception: Exception) {
        return Result2.ResourceError()
    }
}
