package com.mitetix.paybyqr

import com.mitetix.base.BaseRepository
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.Data
import com.mitetix.net.NetworkResult
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class PaymentsRepository : BaseRepository() {

    /**
     * Runs on Dispatchers.IO so callers may invoke it from the main thread. Any exception, from
     * the request or from the JSON conversion, becomes a ResourceError with no detail.
     */
    suspend fun doPaymentPayUPaymentStatusForLpg(transactionFor: String, orderId: String): NetworkResult<Response<List<Data>>> = withContext(Dispatchers.IO) {
        try {
            val body: RequestBody =
                (buildDeviceInfoJson().apply {
                    put("mobile_No", userMobile)
                    put("transaction_For", transactionFor)
                    put("order_Id", orderId)

                }).toString()
                    .toRequestBody("application/json; charset=utf-8".toMediaType())
            val response = networkApi.getPayuPaymentStatus(body)
            if (response.isSuccessful) {
                // An anonymous TypeToken subclass keeps the generic argument at runtime; a plain
                // class literal would lose List<Data> to erasure.
                val type: java.lang.reflect.Type =
                    object : TypeToken<Response<List<Data>>?>() {}.type
                // The response object is serialized to JSON and parsed back with the target type.
                // Gson ignores fields the target lacks and leaves missing ones null, so a shape
                // mismatch gives null fields rather than an error.
                val mGsonResponse: Response<List<Data>> =
                    gson.fromJson(gson.toJson(response), type)
                return@withContext NetworkResult.Success(mGsonResponse)
            }

            // Fall back to the response message when no error message could be parsed
            var msg = BaseRepository.parseErrorMessage(gson, response, false)
            if(msg.isNullOrEmpty())
                msg = response.message
            return@withContext NetworkResult.ServerError(msg)
        } catch (e: Exception) {
            return@withContext NetworkResult.ResourceError()
        }
    }

    /**
     * The Paytm status bodies carry raw_Transaction_Id and no mobile_No, unlike the LPG and abort
     * requests.
     */
    suspend fun doPaytmPaymentStatusCall(rawTransactionId:String, transactionFor: String, orderId: String, paymentMethod: String): NetworkResult<Response<List<Data>>> = withContext(Dispatchers.IO) {
        try {
            val body: RequestBody =
                (buildDeviceInfoJson().apply {
                    put("raw_Transaction_Id", rawTransactionId)
                    put("transaction_For", transactionFor)
                    put("order_Id", orderId)
                    put("payment_Method", paymentMethod)


                }).toString()
                    .toRequestBody("application/json; charset=utf-8".toMediaType())
            val response = networkApi.getPaytmPaymentStatus(body)
            if (response.isSuccessful) {
                val type = object : TypeToken<Response<List<Data>>>() {

                }.type
                val mGsonResponse: Response<List<Data>> =
                    gson.fromJson(gson.toJson(response), type)
                return@withContext NetworkResult.Success(mGsonResponse)
            }

            // Fall back to the HTTP status message when no error message could be parsed.
            var msg = BaseRepository.parseErrorMessage(gson, response, false)
            if(msg.isNullOrEmpty()){
                msg = response.message
            }
            return@withContext NetworkResult.ServerError(msg)
        } catch (e: Exception) {
            return@withContext NetworkResult.ResourceError()
        }
    }

    /**
     * Overload without paymentMethod: the body simply has no payment_Method key.
     */
    suspend fun doPaytmPaymentStatusCall(rawTransactionId:String, transactionFor: String, orderId: String): NetworkResult<Response<List<Data>>> = withContext(Dispatchers.IO) {
        try {
            val body: RequestBody =
                (buildDeviceInfoJson().apply {
                    put("raw_Transaction_Id", rawTransactionId)
                    put("transaction_For", transactionFor)
                    put("order_Id", orderId)


                }).toString()
                    .toRequestBody("application/json; charset=utf-8".toMediaType())
            val response = networkApi.getPaytmPaymentStatus(body)
            if (response.isSuccessful) {
                val type = object : TypeToken<Response<List<Data>>>() {

                }.type
                val mGsonResponse: Response<List<Data>> =
                    gson.fromJson(gson.toJson(response), type)
                return@withContext NetworkResult.Success(mGsonResponse)
            }

            var msg = BaseRepository.parseErrorMessage(gson, response, false)
            if(msg.isNullOrEmpty()){
                msg = response.message
            }
            return@withContext NetworkResult.ServerError(msg)
        } catch (e: Exception) {
            return@withContext NetworkResult.ResourceError()
        }
    }

    /**
     * Same endpoint and body as the four-argument doPaytmPaymentStatusCall, but the payload is
     * parsed as a single Data object instead of a list.
     */
    suspend fun doPaytmPaymentStatusCall2(rawTransactionId:String, transactionFor: String, orderId: String, paymentMethod: String): NetworkResult<Response<Data>> = withContext(Dispatchers.IO) {
        try {
            val body: RequestBody =
                (buildDeviceInfoJson().apply {
                    put("raw_Transaction_Id", rawTransactionId)
                    put("transaction_For", transactionFor)
                    put("order_Id", orderId)
                    put("payment_Method", paymentMethod)


                }).toString()
                    .toRequestBody("application/json; charset=utf-8".toMediaType())
            val response = networkApi.getPaytmPaymentStatus(body)
            if (response.isSuccessful) {
                val type = object : TypeToken<Response<Data>>() {

                }.type
                val mGsonResponse: Response<Data> =
                    gson.fromJson(gson.toJson(response), type)
                return@withContext NetworkResult.Success(mGsonResponse)
            }

            var msg = BaseRepository.parseErrorMessage(gson, response, false)
            if(msg.isNullOrEmpty()){
                msg = response.message
            }
            return@withContext NetworkResult.ServerError(msg)
        } catch (e: Exception) {
            return@withContext NetworkResult.ResourceError()
        }
    }

    suspend fun doPaytmPgRequestAbortedCall(orderId: String, transactionFor: String): NetworkResult<Response<List<PayUAbort>>> = withContext(Dispatchers.IO) {
        try {
            val body: RequestBody =
                (buildUserInfoJson().apply {
                    put("mobile_No", userMobile)
                    put("order_Id", orderId)
                    put("transaction_For", transactionFor)

                }).toString()
                    .toRequestBody("application/json; charset=utf-8".toMediaType())
            val response = networkApi.abortPaytmpgRequest(body)
            if (response.isSuccessful) {
                val type: java.lang.reflect.Type =
                    object : TypeToken<Response<List<PayUAbort>>?>() {}.type
                val mGsonResponse: Response<List<PayUAbort>> =
                    gson.fromJson(gson.toJson(response), type)
                return@withContext NetworkResult.Success(mGsonResponse)
            }

            // Unlike the status calls, there is no fallback to response.message, so the parsed
            // message is passed on even when null or empty.
            val msg = BaseRepository.parseErrorMessage(gson, response, false)
            return@withContext NetworkResult.ServerError(msg)
        } catch (e: Exception) {
            return@withContext NetworkResult.ResourceError()
        }
    }

}
