package com.mitetix.ui.repos

import com.mitetix.base.BaseRepository
import com.mitetix.model.lubes.Dataa
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.getDistrict.Data as DistrictData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Each call adds its own fields to the device-info JSON and posts it as UTF-8 JSON. The outcome is
 * always Success, ServerError (non-successful response) or ResourceError (exception).
 */
class LPGRepository : BaseRepository() {

    suspend fun doGetLPGDistributorList(
        requestId: String,
        source: String,
        districtCode: String): Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.walletLpg.getDistributorsByDcmsDistrict.Data>>> {
        return try {
            val json = buildDeviceInfoJson()
            json.put("requestId", requestId)
            json.put("source", source)
            json.put("districtCode", districtCode)

            val listReqBody = json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

            val response = networkApi.getDistributorsByDcmsDistrict(listReqBody)

            if (response.isSuccessful()) {
                // The anonymous TypeToken subclass keeps the full generic type at runtime, which
                // erasure would otherwise lose. Serialising the response and parsing it back with
                // this type turns nested maps into typed Data objects.
                val type = object : TypeToken<Response<List<com.mitetix.modelLiveData.regiserUser.model.walletLpg.getDistributorsByDcmsDistrict.Data>>>() {}.type
                val typedResponse: Response<List<com.mitetix.modelLiveData.regiserUser.model.walletLpg.getDistributorsByDcmsDistrict.Data>> =
                    gson.fromJson(gson.toJson(response), type)
                Result2.Success(typedResponse)
            } else
                Result2.ServerError(message = parseErrorMessage(gson, response, false))
        } catch (e: Exception) {
            // Every Exception ends up here, including network, parse and coroutine cancellation
            // failures. The caller only gets a ResourceError with no message.
            Result2.ResourceError()
        }
    }

    suspend fun doGetLPGDistrictList(
        requestId: String,
        source: String,
        stateCode: String): Result2<Response<List<DistrictData>>> {
        return try {
            val json = buildDeviceInfoJson()
            json.put("requestId", requestId)
            json.put("source", source)
            json.put("stateCode", stateCode)

            val listReqBody = json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

            val response = networkApi.getDistrictsStates(listReqBody)

            if (response.isSuccessful()) {
                val type = object : TypeToken<Response<List<com.mitetix.modelLiveData.regiserUser.model.walletLpg.getDistrict.Data>>>() {}.type
                val typedResponse: Response<List<com.mitetix.modelLiveData.regiserUser.model.walletLpg.getDistrict.Data>> =
                    gson.fromJson(gson.toJson(response), type)
                Result2.Success(typedResponse)
            } else
                Result2.ServerError(message = parseErrorMessage(gson, response, false))
        } catch (e: Exception) {
            Result2.ResourceError()
        }
    }

    suspend fun doGetLPGStateList(
        requestId: String,
        source: String): Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.walletLpg.getState.Data>>> {
        return try {
            val json = buildDeviceInfoJson()
            json.put("requestId", requestId)
            json.put("source", source)

            val listReqBody = json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

            val response = networkApi.getLpgStates(listReqBody)

            if (response.isSuccessful()) {
                val type = object : TypeToken<Response<List<com.mitetix.modelLiveData.regiserUser.model.walletLpg.getState.Data>>>() {}.type
                val typedResponse: Response<List<com.mitetix.modelLiveData.regiserUser.model.walletLpg.getState.Data>> =
                    gson.fromJson(gson.toJson(response), type)
                Result2.Success(typedResponse)
            } else
                Result2.ServerError(message = parseErrorMessage(gson, response, false))
        } catch (e: Exception) {
            Result2.ResourceError()
        }
    }

    /**
     * Unlike the other calls, the request body is built before the try block. A failure in
     * buildDeviceInfoJson, getUserMobile or the body encoding therefore reaches the caller as an
     * exception instead of becoming ResourceError.
     */
    suspend fun doGetLubesPoints(typeOfLoyaltyId: String): Result2<Response<Dataa>> {
        val json = buildDeviceInfoJson()
        // This endpoint expects capitalised keys such as MobileNumber and TypeOfLoyaltyID. The
        // number comes from the stored user, not from a parameter.
        json.put("MobileNumber", getUserMobile())
        json.put("TypeOfLoyaltyID", typeOfLoyaltyId)
        val listReqBody = json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        return try {
            val response = networkApi.getLubeLoyaltyRetrievePoints(listReqBody)
            if (response.isSuccessful()) {
                val type = object : TypeToken<Response<Dataa>>() {}.type
                val typedResponse: Response<Dataa> =
                    gson.fromJson(gson.toJson(response), type)
                Result2.Success(typedResponse)
            } else
                Result2.ServerError(message = parseErrorMessage(gson, response, false))
        } catch (e: Exception) {
            Result2.ResourceError()
        }
    }

    suspend fun doGetOtpPortUser(
        requestId: String,
        source: String,
        uniqueConsumerId: String): Result2<Response<com.mitetix.modelLiveData.regiserUser.model.generateOtpPortUser.Data>> {
        return try {
            val json = buildDeviceInfoJson()
            json.put("requestId", requestId)
            json.put("source", source)
            // The wire key ends in "ID", unlike the parameter name. Keep this casing when changing
            // the request.
            json.put("uniqueConsumerID", uniqueConsumerId)

            val listReqBody = json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

            val response = networkApi.generatePortUserOtp(listReqBody)

            if (response.isSuccessful()) {
                val type = object : TypeToken<Response<com.mitetix.modelLiveData.regiserUser.model.generateOtpPortUser.Data>>() {}.type
                val typedResponse: Response<com.mitetix.modelLiveData.regiserUser.model.generateOtpPortUser.Data> =
                    gson.fromJson(gson.toJson(response), type)
                Result2.Success(typedResponse)
            } else
                Result2.ServerError(message = parseErrorMessage(gson, response, false))
        } catch (e: Exception) {
            Result2.ResourceError()
        }
    }
}
