package com.mitetix.dashboard

import com.mitetix.base.BaseRepository
import com.mitetix.dashboard.model.Data
import com.mitetix.dashboard.model.GyftrResponse
import com.mitetix.model.appsetting.AppSettingModelData
import com.mitetix.modelLiveData.regiserUser.model.getAllAssociation.Data as AllAssociationData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Each call posts a JSON body built on shared device or user fields. It wraps the outcome in
 * Result2 rather than throwing.
 */
class HomeRepository : BaseRepository() {

    suspend fun doGenerateFuelPaycode(
        paycodeAmount: Double,
        productId: String,
        paycodeType: String
    ): Result2<Any> {
        return try {
            val jsonObject = buildDeviceInfoJson()
            // Key casing must match exactly what the server expects, so keep mixed-case names as
            // they are.
            jsonObject.put("paycode_amount", paycodeAmount)
            jsonObject.put("product_Id", productId)
            jsonObject.put("paycode_Type", paycodeType)
            jsonObject.put("user_mobile_or_userid", getUserMobile())
            val requestBody = jsonObject.toString()
                .toRequestBody("application/json; charset=utf-8".toMediaType())
            val response = networkApi.generateFuelPayCode(requestBody)
            // Only non-success HTTP codes reach parseErrorMessage. A successful status with an
            // unexpected body fails in the round trip instead.
            if (response.isSuccessful) {
                // The anonymous TypeToken subclass keeps the full generic type, which erasure
                // would otherwise lose. The list and its elements may be null.
                val type = object : TypeToken<Response<List<FuelPayCodeModelData?>?>?>() {}.type
                // Serializing and parsing back with the TypeToken rebuilds the payload as the
                // declared generic types. Nested values then come back as model objects rather
                // than untyped maps.
                val mappedData: Response<*> = gson.fromJson(gson.toJson(response), type)
                Result2.Success(mappedData)
            } else {
                val errorMessage = parseErrorMessage(gson, response, false)
                Result2.ServerError(errorMessage)
            }
        } catch (e: Exception) {
            Result2.ResourceError()
        }
    }

    suspend fun doGenerateGyftrToken(): Result2<Any> {
        return try {
            val jsonObject = buildDeviceInfoJson()
            jsonObject.put("mobile_No", getUserMobile())
            val requestBody = jsonObject.toString()
                .toRequestBody("application/json; charset=utf-8".toMediaType())
            val response = networkApi.generateGyftrToken(requestBody)
            if (response.isSuccessful) {
                val type = object : TypeToken<Response<GyftrResponse>>() {}.type
                val mappedData: Response<GyftrResponse> = gson.fromJson(gson.toJson(response), type)
                Result2.Success(mappedData)
            } else {
                val errorMessage = parseErrorMessage(gson, response, false)
                Result2.ServerError(errorMessage)
            }
        } catch (e: Exception) {
            Result2.NetworkError(e)
        }
    }

    suspend fun doGetAllAssociationRequest(userId: Long): Result2<Any> {
        return try {
            val jsonObject = buildDeviceInfoJson()
            // The same key carries the mobile number in the paycode request, but a numeric user id
            // here.
            jsonObject.put("user_mobile_or_userid", userId)
            val requestBody = jsonObject.toString()
                .toRequestBody("application/json; charset=utf-8".toMediaType())
            val response = networkApi.getAllAssociations(requestBody)
            if (response.isSuccessful) {
                val type = object : TypeToken<Response<List<AllAssociationData>>>() {}.type
                val mappedData: Response<List<AllAssociationData>> = gson.fromJson(gson.toJson(response), type)
                Result2.Success(mappedData)
            } else {
                val errorMessage = parseErrorMessage(gson, response, false)
                Result2.ServerError(errorMessage)
            }
        } catch (e: Exception) {
            Result2.ResourceError()
        }
    }

    suspend fun doGetAppSettingCall(roleId: String): Result2<Any> {
        return try {
            val jsonObject = buildUserInfoJson()
            jsonObject.put("role_id", roleId)
            val requestBody = jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
            val response = networkApi.getAppSettings(requestBody)
            if (response.isSuccessful) {
                val type = object : TypeToken<Response<AppSettingModelData>>() {}.type
                val mappedData: Response<AppSettingModelData> = gson.fromJson(gson.toJson(response), type)
                Result2.Success(mappedData)
            } else {
                val errorMessage = parseErrorMessage(gson, response, false)
                Result2.ServerError(errorMessage)
            }
        } catch (e: Exception) {
            Result2.NetworkError(e)
        }
    }

    suspend fun doGetBannerImages(category: String): Result2<Any> {
        return try {
            val jsonObject = buildUserInfoJson()
            jsonObject.put("mobile_No", getUserMobile())
            jsonObject.put("category", category)
            val requestBody = jsonObject.toString()
                .toRequestBody("application/json; charset=utf-8".toMediaType())
            val response = networkApi.getBannerImages(requestBody)
            if (response.isSuccessful) {
                val type = object : TypeToken<Response<Data>>() {}.type
                val mappedData: Response<Data> = gson.fromJson(gson.toJson(response), type)
                Result2.Success(mappedData)
            } else {
                val errorMessage = parseErrorMessage(gson, response, false)
                Result2.ServerError(errorMessage)
            }
        } catch (e: Exception) {
            Result2.NetworkError(e)
        }
    }
}
