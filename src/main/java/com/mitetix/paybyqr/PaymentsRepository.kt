package com.mitetix.paybyqr

import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.Data
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.RefillDtls
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun PaymentsRepository.doAvenueRequestPresentedCall(
    orderId: String,
    transactionFor: String
): Result2<Response<List<Data>>> {

    // Any failure while building the body or making the call returns ResourceError before the
    // response is checked.
    val response = try {
        val deviceObject = buildDeviceInfoJson()
        deviceObject.put("mobile_No", userMobile)
        deviceObject.put("order_Id", orderId)
        deviceObject.put("transaction_For", transactionFor)
        val requestBody = deviceObject.toString()
            .toRequestBody("application/json; charset=utf-8".toMediaType())
        networkApi.presentCcavenueRequest(requestBody)
    } catch (ex: Exception) {

        return Result2.ResourceError()
    }

    // A body that fails to parse also ends as ResourceError, not ServerError, so callers cannot
    // tell it apart from a failed call.
    try {
        if (response.isSuccessful) {
            // Generic types are erased at runtime, so the TypeToken carries the full
            // Response<List<Data>> type that Gson needs to build the list items.
            val type = object : TypeToken<Response<List<Data>>>() {}.type
            // The response is written to JSON and read back so that Gson rebuilds it as the typed
            // Response.
            return Result2.Success(gson.fromJson(gson.toJson(response), type))
        } else {
            // The parsed message is passed as it is, without the status-message fallback used by
            // the transaction-detail calls.
            return Result2.ServerError(gson.parseErrorMessage(response, false))
        }
    } catch (ex: Exception) {
        return Result2.ResourceError()
    }
}

suspend fun PaymentsRepository.doCCavenueTransactionDetails(
    transactionFor: String,
    orderId: String
): Result2<Response<List<Data>>> {
    val response = try {
        val deviceObject = buildDeviceInfoJson()
        deviceObject.put("mobile_No", userMobile)
        deviceObject.put("transaction_For", transactionFor)
        deviceObject.put("order_Id", orderId)
        val requestBody = deviceObject.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        networkApi.getCcavenueTransactionDetail(requestBody)
    } catch (ex: Exception) {
        return Result2.ResourceError()
    }

    try {
        if (response.isSuccessful) {
            val type = object : TypeToken<Response<List<Data>>>() {}.type
            return Result2.Success(gson.fromJson(gson.toJson(response), type))
        } else {
            val message = gson.parseErrorMessage(response, false)
            // Falls back to the HTTP status message when the parsed error message is null or
            // empty.
            return Result2.ServerError(message = if (message.isNullOrEmpty()) response.message else message)
        }
    } catch (ex: Exception) {
        return Result2.ResourceError()
    }
}


suspend fun PaymentsRepository.doCCavenueTransactionDetailsForLPG(
    transactionFor: String,
    orderId: String
): Result2<Response<List<RefillDtls>>> {
    val response = try {
        val deviceObject = buildDeviceInfoJson()
        deviceObject.put("mobile_No", userMobile)
        deviceObject.put("transaction_For", transactionFor)
        deviceObject.put("order_Id", orderId)

        val requestBody = deviceObject.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        networkApi.getCcavenueLpgTransactionDetail(requestBody)
    } catch (ex: Exception) {
        return Result2.ResourceError()
    }

    try {
        if (response.isSuccessful) {
            val type = object : TypeToken<Response<List<RefillDtls>>>() {}.type
            return Result2.Success(gson.fromJson(gson.toJson(response), type))
        } else {
            val message = gson.parseErrorMessage(response, false)
            return Result2.ServerError(message = if (message.isNullOrEmpty()) response.message else message)
        }
    } catch (ex: Exception) {
        return Result2.ResourceError()
    }
}

suspend fun PaymentsRepository.doCCavenueTransactionDetailsForSuvidhaClub(
    transactionFor: String,
    orderId: String
): Result2<Response<RefillDtls>> {
    val response = try {
        val deviceObject = buildDeviceInfoJson()
        deviceObject.put("mobile_No", userMobile)
        deviceObject.put("transaction_For", transactionFor)
        deviceObject.put("order_Id", orderId)

        val requestBody = deviceObject.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        networkApi.getCcavenueSuvidhaTransactionDetail(requestBody)
    } catch (ex: Exception) {
        return Result2.ResourceError()
    }

    try {
        if (response.isSuccessful) {
            // This endpoint yields a single RefillDtls, not a list as the LPG variant does.
            val type = object : TypeToken<Response<RefillDtls>>() {}.type
            return Result2.Success(gson.fromJson(gson.toJson(response), type))
        } else {
            val message = gson.parseErrorMessage(response, false)
            return Result2.ServerError(message = if (message.isNullOrEmpty()) response.message else message)
        }
    } catch (ex: Exception) {
        return Result2.ResourceError()
    }
}

suspend fun PaymentsRepository.doCcavenueCancelled(orderId: String): Result2<Response<List<Data>>> {
    val response = try {
        // Starts from user info rather than device info, and no mobile number is added here.
        val userObject = buildUserInfoJson()
        userObject.put("order_Id", orderId)
        val requestBody = userObject.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        networkApi.reportCcavenueCancelled(requestBody)
    } catch (ex: java.lang.Exception) {
        return Result2.ResourceError()
    }

    try {
        if (response.isSuccessful) {
            val type = object : TypeToken<Response<List<Data>>>() {}.type
            return Result2.Success(gson.fromJson(gson.toJson(response), type))
        } else {
            return Result2.ServerError(gson.parseErrorMessage(response, false))
        }
    } catch (ex: Exception) {
        return Result2.ResourceError()
    }
}
