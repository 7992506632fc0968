package com.mitetix.dashboard

import com.mitetix.base.BaseRepository
import com.mitetix.fragments.bookslot.response.deactivatevehicle.DataVehicleResponseList
import com.mitetix.model.apu.AppuProductListResponse
import com.mitetix.model.lpgekyc.LpgEKycSdkParameters
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.tpap.model.QRValidationVPADataResponse
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray

/**
 * Every call posts a JSON body built on the base request fields and maps the outcome to Result2;
 * no exception escapes these methods.
 */
class HomeRepository : BaseRepository() {

    suspend fun doUserUpdatePushNotificationStatus(notIds: ArrayList<Int>): Result2<Any> {
        return try {
            val json = buildUserInfoJson()

            // An empty list still sends "Not_Id" as an empty array, not an absent key.
            val array = JSONArray()
            for (id in notIds) {
                array.put(id)
            }
            json.put("Not_Id", array)

            // The body is sent as UTF-8 JSON, so non-ASCII values are encoded explicitly.
            val bodyRequest = json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
            val response = networkApi.updatePushNotificationStatus(bodyRequest)

            if (response.isSuccessful) {
                // Round-trip through JSON to parse the payload into the typed response
                Result2.Success(gson.fromJson<Response<Any>>(gson.toJson(response), object : TypeToken<Response<Any>>() {}.type))
            } else {
                Result2.ServerError(parseErrorMessage(gson, response, false))
            }
        } catch (e: Exception) {
            // Any exception, including a JSON or parse failure, becomes ResourceError, and the
            // cause is dropped.
            Result2.ResourceError()
        }
    }

    suspend fun doVPAQRValidationCall(vpa: String, qrType: String): Result2<Any> {
        return try {
            val json = buildDeviceInfoJson()

            json.put("vpa", vpa)
            json.put("qR_Type", qrType)
            val bodyRequest = json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

            val response = networkApi.validateQrVpa(bodyRequest)
            if (response.isSuccessful) {
                Result2.Success(gson.fromJson<Response<List<QRValidationVPADataResponse>>>(gson.toJson(response), object : TypeToken<Response<List<QRValidationVPADataResponse>>>() {}.type))
            } else {
                // Unlike the other calls, this uses the HTTP status message rather than the parsed
                // error body.
                Result2.ServerError(response.message)
            }
        } catch (e: Exception) {
            Result2.ResourceError()
        }
    }

    /**
     * The return type is inferred from the Success, ServerError and NetworkError branches, so
     * changing one branch can change the signature.
     */
    suspend fun getAppuProducts() = try {
        val json = buildUserInfoJson()
        val bodyRequest = json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

        val response = networkApi.getAppuProductsForNewConnection(bodyRequest)
        if (response.isSuccessful) {
            Result2.Success(gson.fromJson<Response<AppuProductListResponse>>(gson.toJson(response), object : TypeToken<Response<AppuProductListResponse>>() {}.type))
        } else {
            Result2.ServerError(parseErrorMessage(gson, response, false))
        }
    } catch (e: Exception) {
        // Catches every Exception, not only I/O failures, so a parse error is reported as
        // NetworkError too.
        Result2.NetworkError(e)
    }

    suspend fun getDeactivateVehicleList(vehicleNumber: String) = try {
        val json = buildDeviceInfoJson()
        json.put("vehicleNumber", vehicleNumber)
        val bodyRequest = json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

        val response = networkApi.deactivateVehicleForSlotBooking(bodyRequest)
        if (response.isSuccessful) {
            Result2.Success(gson.fromJson<Response<DataVehicleResponseList>>(gson.toJson(response), object : TypeToken<Response<DataVehicleResponseList>>() {}.type))
        } else {
            Result2.ServerError(parseErrorMessage(gson, response, false))
        }
    } catch (e: Exception) {
        Result2.NetworkError(e)
    }

    suspend fun getEKycSdkParameters(uniqueConsumerId: String): Result2<Any> {
        return try {
            val json = buildDeviceInfoJson()
            json.put("uniqueConsumerId", uniqueConsumerId)

            val bodyRequest = json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

            // uniqueConsumerId is sent as given; an empty string is not rejected here.
            val response = networkApi.initiateEkyc(bodyRequest)
            if (response.isSuccessful) {
                Result2.Success(
                    gson.fromJson<Response<LpgEKycSdkParameters>>(gson.toJson(response), object : TypeToken<Response<LpgEKycSdkParameters>>() {}.type)
                )
            } else {
                Result2.ServerError(
                    parseErrorMessage(gson, response, false)
                )
            }
        } catch (exception: Exception) {
            Result2.NetworkError(exception)
        }
    }
}
