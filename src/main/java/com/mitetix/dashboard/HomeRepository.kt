package com.mitetix.dashboard

import com.mitetix.base.BaseRepository
import com.mitetix.net.Result2
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Each call returns Result2: Success on a successful response, ServerError with the parsed message
 * otherwise, and ResourceError for any thrown exception.
 */
class HomeRepository: BaseRepository() {
    /**
     * Takes orderId before transactionFor, while doCCavenueTransactionDetails takes them in the
     * opposite order, so check argument order at call sites.
     */
    suspend fun doAvenueRequestPresentedCall(orderId: String, transactionFor: String): Result2<com.mitetix.net.response.Response<*>?> {
        return try {
            val obj = reqBody
            obj.put("mobile_No", mobileNumber)
            obj.put("order_Id", orderId)
            obj.put("transaction_For", transactionFor)

            val body = obj.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
            val response = networkApi.presentCcavenueRequest(body)

            return if (response.isSuccessful) {
                val type = object : AvenueUserListType() {}.type
                // The response is written to JSON and read back with the target type, so the
                // result is built against that type rather than left as untyped maps.
                val data = gson.toJson(response)
                val resp = gson.fromJson<com.mitetix.net.response.Response<*>>(data, type)
                Result2.Success(resp)
            } else {
                val serverErrorMessage = parseErrorMessage(gson, response, false)
                Result2.ServerError(serverErrorMessage)
            }
        } catch (e: Exception) {
            Result2.ResourceError()
        }
    }

    suspend fun doCCavenueTransactionDetails(transactionFor: String, orderId: String): Result2<com.mitetix.net.response.Response<*>?> {
        return try {
            val obj = reqBody
            obj.put("mobile_No", mobileNumber)
            obj.put("transaction_For", transactionFor)
            obj.put("order_Id", orderId)

            val body = obj.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
            val response = networkApi.getCcavenueTransactionDetail(body)

            return if (response.isSuccessful) {
                // The anonymous TypeToken subclass keeps the generic element type at runtime;
                // without it Gson would produce untyped maps.
                val type = object : TypeToken<com.mitetix.net.response.Response<List<com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.Data>>>() {}.type
                val data = gson.toJson(response)
                val resp = gson.fromJson<com.mitetix.net.response.Response<*>>(data, type)
                Result2.Success(resp)
            } else {
                val serverErrorMessage = parseErrorMessage(gson, response, false)
                // Falls back to the HTTP status message when no error text is parsed, so
                // ServerError gets text unless both are empty.
                Result2.ServerError(if (serverErrorMessage.isNullOrEmpty()) response.message else serverErrorMessage)
            }
        } catch (e: Exception) {
            // Any failure, including network and JSON errors, becomes ResourceError with no
            // detail.
            Result2.ResourceError()
        }
    }


    suspend fun doCallRedeem(pointRedeem: String, lubeCategory: String): Result2<com.mitetix.net.response.Response<*>?> {
        return try {
            val obj = reqBody
            // Only these two keys are added here; no mobile number is put, unlike the other calls.
            obj.put("pointReedem", pointRedeem)
            obj.put("lubeCategory", lubeCategory )

            val body = obj.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
            val response = networkApi.redeemLubePoints(body)

            if (response.isSuccessful) {
                val type = object : TypeToken<com.mitetix.net.response.Response<com.mitetix.fragments.loyalty.loyaltyfragments.redeem.RedeemDataList>>() {}.type
                val data = gson.toJson(response)
                val resp = gson.fromJson<com.mitetix.net.response.Response<*>>(data, type)
                return Result2.Success(resp)
            } else {
                val serverErrorMessage = parseErrorMessage(gson, response, false)
                return Result2.ServerError(serverErrorMessage)
            }
        } catch (e: Exception) {
            Result2.ResourceError()
        }
    }

    suspend fun doCheckPayeeMobileNo(payeeMobile: String): Result2<com.mitetix.net.response.Response<*>?> {
        return try {
            val obj = reqBody
            obj.put("payee_mobile", payeeMobile)
            obj.put("user_mobile_or_userid", mobileNumber)
            val body = obj.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
            val response= networkApi.checkPayeeMobileNumber(body)
            if (response.isSuccessful) {
                val type = object : TypeToken<com.mitetix.net.response.Response<MutableList<com.mitetix.modelLiveData.regiserUser.model.checkPayeeMobileNo.Data?>?>?>() {}.type
                val data = gson.toJson(response)
                val resp = gson.fromJson<com.mitetix.net.response.Response<*>>(data, type)
                Result2.Success(resp)
            } else {
                val serverErrorMessage = parseErrorMessage(gson, response, false)
                Result2.ServerError(serverErrorMessage)
            }
        } catch (e: Exception) {
            Result2.ResourceError()
        }
    }

    suspend fun doCheckUserPaymentLimit(amount: Int, transactionType: String): Result2<com.mitetix.net.response.Response<*>?> {
        return try {
            val obj = reqBody
            obj.put("mobile_No", mobileNumber)
            // amount is an Int, so it is sent as a JSON number, not a string.
            obj.put("amount", amount)
            obj.put("transaction_Type", transactionType)

            val body = obj.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
            val response = networkApi.compareLimitToTransactionAmountV2(body)

            return if (response.isSuccessful) {
                val type = object : TypeToken<com.mitetix.net.response.Response<List<com.mitetix.modelLiveData.regiserUser.model.getLimitCompare.Data>>>() {}.type
                val data = gson.toJson(response)
                val resp = gson.fromJson<com.mitetix.net.response.Response<*>>(data, type)
                Result2.Success(resp)
            } else {
                val serverErrorMessage = parseErrorMessage(gson, response, false)
                Result2.ServerError(serverErrorMessage)
            }
        } catch (e: Exception) {
            Result2.ResourceError()
        }
    }

}
