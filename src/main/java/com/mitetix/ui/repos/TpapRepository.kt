/*
 * Wraps the UPI payment and complaint endpoints of RefuelApiService so that view models get typed
 * Result2 values instead of raw responses. Every call follows the same path. It switches to
 * Dispatchers.IO, starts a JSON body from buildDeviceInfoJson, adds its own fields and posts the
 * body through networkApi. It then sorts the outcome into Success, ServerError, ApiResponse or
 * NetworkError. Successful bodies are turned into the concrete Response type by writing the
 * response out with the shared gson and reading it back, so gson must be assigned before the first
 * call.
 */
package com.mitetix.ui.repos

import com.mitetix.base.BaseRepository
import com.mitetix.constants.EncryptedPrefsInitializer
import com.mitetix.constants.MyPreferences
import com.mitetix.constants.UserDataPreferences
import com.mitetix.net.RefuelApiService
import com.google.gson.Gson
import com.mitetix.modelLiveData.regiserUser.model.RaiseTransactionComplaintModel
import com.mitetix.modelLiveData.regiserUser.model.UpiCheckDispute
import com.mitetix.modelLiveData.regiserUser.model.UpiCheckTransactionDisputeResponse
import com.mitetix.modelLiveData.regiserUser.model.UpiComplaintListModel
import com.mitetix.modelLiveData.regiserUser.model.UpiComplaintReasonCodeModel
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.tpap.model.GetUpiProviderData
import com.mitetix.tpap.model.UpiProviderData
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber

/**
 * Only the API service and the two preference stores are passed up to BaseRepository. Helpers such
 * as networkApi, getUserMobile, parseErrorMessage, parseResponse, firstName and lastName are used
 * here without being declared in this class.
 */
class TpapRepository(
    apiService: RefuelApiService,
    myPreferences: MyPreferences,
    userDataPreferences: UserDataPreferences,
    encryptedPrefsInitializer: EncryptedPrefsInitializer
) : BaseRepository(apiService, myPreferences, userDataPreferences) {

    /**
     * Set by the view model factory after construction.
     */
    lateinit var gson: Gson


    /**
     * Posts the original and current sequence numbers, the category and the history flag, and
     * returns the dispute status. A 1001 status is treated as usable even when isSuccessful is
     * false. This is the only method in the class that logs its exception before returning
     * NetworkError.
     */
    suspend fun doCheckTransactionDisputeStatus(
        profileId: String,
        channelCode: String,
        oriSeqNo: String,
        seqNo: String,
        category: String,
        history: String
    ): Result2<Response<UpiCheckDispute>> {
        // All network work and JSON conversion run on the IO dispatcher, so callers may invoke
        // this from the main thread. The suspend call resumes with the Result2 built inside the
        // block.
        return withContext(Dispatchers.IO) {
            try {
                // The device-info object is mutated in place with apply, so the per-call fields
                // sit next to whatever buildDeviceInfoJson already put in. It is then serialised
                // once and sent as a UTF-8 JSON request body.
                val body = buildDeviceInfoJson().apply {
                    put("profile_id", profileId)
                    put("channel_code", channelCode)
                    put("ori_seq_no", oriSeqNo)
                    put("seq_no", seqNo)
                    put("category", category)
                    put("history", history)
                }.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

                // The checks below read this response through isSuccessful and statusCode before
                // any conversion.
                val response = networkApi.checkTransactionDisputeStatus(body)
                // Status code 1001 is parsed like a successful response
                if (!response.isSuccessful && response.statusCode?.toInt() != 1001) {
                    // The labelled return leaves the withContext block early. The server's message
                    // goes back as ServerError without parsing any payload.
                    return@withContext Result2.ServerError(parseErrorMessage(gson, response, false))
                }
                // The anonymous TypeToken subclass keeps the full generic type
                // Response<UpiCheckDispute> at runtime, which Gson needs because generic arguments
                // are otherwise erased.
                val type = object : TypeToken<Response<UpiCheckDispute>>() {}.type
                // Serialising the response and parsing it back with the token converts its untyped
                // content into UpiCheckDispute objects. Any JSON mismatch throws and ends up in
                // the catch below.
                Result2.Success(gson.fromJson<Response<UpiCheckDispute>>(gson.toJson(response), type))
            } catch (e: Exception) {
                // Any exception thrown inside the try, including a parse failure, is logged here
                // and reported to the caller as a NetworkError. That covers a call made before
                // gson is assigned.
                Timber.e(e)
                Result2.NetworkError(e)
            }
        }
    }

    /**
     * Sends the same body fields to the same checkTransactionDisputeStatus endpoint as the method
     * above. It applies the same 1001 rule, but converts the result into
     * UpiCheckTransactionDisputeResponse and does not log exceptions.
     */
    suspend fun doCheckTransactionTransactionStatus(
        profileId: String,
        channelCode: String,
        oriSeqNo: String,
        seqNo: String,
        category: String,
        history: String
    ): Result2<Response<UpiCheckTransactionDisputeResponse>> {
        return withContext(Dispatchers.IO) {
            try {
                val body = buildDeviceInfoJson().apply {
                    put("profile_id", profileId)
                    put("channel_code", channelCode)
                    put("ori_seq_no", oriSeqNo)
                    put("seq_no", seqNo)
                    put("category", category)
                    put("history", history)
                }.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

                val response = networkApi.checkTransactionDisputeStatus(body)
                if (!response.isSuccessful && response.statusCode?.toInt() != 1001) {
                    return@withContext Result2.ServerError(parseErrorMessage(gson, response, false))
                }
                val type = object : TypeToken<Response<UpiCheckTransactionDisputeResponse>>() {}.type
                Result2.Success(gson.fromJson<Response<UpiCheckTransactionDisputeResponse>>(gson.toJson(response), type))
            } catch (e: Exception) {
                Result2.NetworkError(e)
            }
        }
    }

    /**
     * Fetches the complaints for the profile. Unlike the status checks, only isSuccessful decides
     * the outcome here, so a 1001 code with a failed response becomes ServerError.
     */
    suspend fun doGetComplaintList(
        profileId: String,
        channelCode: String,
        seqNo: String
    ): Result2<Response<UpiComplaintListModel>> {
        return withContext(Dispatchers.IO) {
            try {
                val body = buildDeviceInfoJson().apply {
                    put("profile_id", profileId)
                    put("channel_code", channelCode)
                    put("seq_no", seqNo)
                }.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

                val response = networkApi.getComplaintList(body)
                // The conversion only happens on success, so a failed response is never parsed as
                // UpiComplaintListModel.
                if (response.isSuccessful) {
                    val type = object : TypeToken<Response<UpiComplaintListModel>>() {}.type
                    Result2.Success(gson.fromJson<Response<UpiComplaintListModel>>(gson.toJson(response), type))
                } else {
                    Result2.ServerError(parseErrorMessage(gson, response, false))
                }
            } catch (e: Exception) {
                Result2.NetworkError(e)
            }
        }
    }

    /**
     * Fetches the reason codes offered when raising a complaint. It uses the same profile, channel
     * and sequence fields and the same success rule as doGetComplaintList.
     */
    suspend fun doGetComplaintReasonCode(
        profileId: String,
        channelCode: String,
        seqNo: String
    ): Result2<Response<UpiComplaintReasonCodeModel>> {
        return withContext(Dispatchers.IO) {
            try {
                val body = buildDeviceInfoJson().apply {
                    put("profile_id", profileId)
                    put("channel_code", channelCode)
                    put("seq_no", seqNo)
                }.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

                val response = networkApi.getComplaintReasonCodes(body)
                if (response.isSuccessful) {
                    val type = object : TypeToken<Response<UpiComplaintReasonCodeModel>>() {}.type
                    Result2.Success(gson.fromJson<Response<UpiComplaintReasonCodeModel>>(gson.toJson(response), type))
                } else {
                    Result2.ServerError(parseErrorMessage(gson, response, false))
                }
            } catch (e: Exception) {
                Result2.NetworkError(e)
            }
        }
    }

    /**
     * Removes the saved UPI address given by vpaid and returns the provider list from the
     * response.
     */
    suspend fun doPaymentDeleteUpiProvider(vpaid: String): Result2<Response<List<UpiProviderData>>> {
        return withContext(Dispatchers.IO) {
            try {
                val body = buildDeviceInfoJson().apply {
                    put("vpaid", vpaid)
                    // The mobile number is not a parameter. It is read from the stored user data
                    // on every call through getUserMobile.
                    put("mobileNo", getUserMobile())
                }.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

                val response = networkApi.deleteUpiProvider(body)
                if (response.isSuccessful) {
                    val type = object : TypeToken<Response<List<UpiProviderData>>>() {}.type
                    Result2.Success(gson.fromJson<Response<List<UpiProviderData>>>(gson.toJson(response), type))
                } else {
                    Result2.ServerError(parseErrorMessage(gson, response, false))
                }
            } catch (e: Exception) {
                Result2.NetworkError(e)
            }
        }
    }

    /**
     * Lists the user's saved UPI providers, identified only by the stored mobile number.
     */
    suspend fun doPaymentGetUpiProviders(): Result2<Response<List<GetUpiProviderData>>> {
        return withContext(Dispatchers.IO) {
            try {
                val body = buildDeviceInfoJson().apply {
                    put("mobileNo", getUserMobile())
                }.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

                val response = networkApi.getUpiProviders(body)
                // Here too a 1001 status is accepted as well as isSuccessful, matching the dispute
                // checks.
                if (!response.isSuccessful && response.statusCode?.toInt() != 1001) {
                    return@withContext Result2.ServerError(parseErrorMessage(gson, response, false))
                }
                val type = object : TypeToken<Response<List<GetUpiProviderData>>>() {}.type
                Result2.Success(gson.fromJson<Response<List<GetUpiProviderData>>>(gson.toJson(response), type))
            } catch (e: Exception) {
                Result2.NetworkError(e)
            }
        }
    }

    /**
     * Reports the details of a completed UPI sale to the server as one flat JSON object and
     * returns the list of Data records that comes back. Apart from the mobile number, every value
     * is a caller-supplied string that is forwarded without checks.
     */
    suspend fun doPaymentIciciUpiTransaction(
        amount: String,
        paymentMethod: String,
        paymentMode: String,
        bankId: String,
        bankRRN: String,
        payeeVA: String,
        payeeName: String,
        payerVA: String,
        seq: String,
        transSource: String,
        payerName: String,
        providerId: String,
        providerName: String,
        upitxnStatus: String,
        orderId: String,
        rawTransactionId: String,
        merchantTransactionId: String,
        transactionDate: String,
        mccCode: String,
        accountNo: String,
        responseCode: String
    ): Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.validateMpin.Data>>> {
        return withContext(Dispatchers.IO) {
            try {
                val body = buildDeviceInfoJson().apply {
                    put("mobileNo", getUserMobile())
                    put("amount", amount)
                    put("payment_Method", paymentMethod)
                    put("payment_Mode", paymentMode)
                    put("bank_Name", 0)
                    put("bank_Id", bankId)
                    put("bank_RRN", bankRRN)
                    put("payee_VA", payeeVA)
                    put("payee_Name", payeeName)
                    put("payer_VA", payerVA)
                    put("txn_Id", bankId)
                    put("seq", seq)
                    put("trans_Source", transSource)
                    put("payer_Name", payerName)
                    put("provider_ID", providerId)
                    put("provider_Name", providerName)
                    put("upitxnStatus", upitxnStatus)
                    put("order_Id", orderId)
                    put("raw_Transaction_Id", rawTransactionId)
                    put("Merchant_Transaction_Id", merchantTransactionId)
                    put("transaction_For", "504")
                    put("seq", transactionDate)
                    put("MCC_Code", mccCode)
                    put("AccountNo", accountNo)
                    put("Response_Code", responseCode)
                    put("Transaction_Date", "")
                }.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

                // Only isSuccessful is consulted for this call, with no 1001 exception.
                val response = networkApi.getIciciSaleUpiTransactions(body)
                if (response.isSuccessful) {
                    val type = object : TypeToken<Response<List<com.mitetix.modelLiveData.regiserUser.model.validateMpin.Data>>>() {}.type
                    Result2.Success(gson.fromJson<Response<List<com.mitetix.modelLiveData.regiserUser.model.validateMpin.Data>>>(gson.toJson(response), type))
                } else {
                    Result2.ServerError(parseErrorMessage(gson, response, false))
                }
            } catch (e: Exception) {
                Result2.NetworkError(e)
            }
        }
    }

    /**
     * Files a complaint against the original transaction given by oriSeqNo, with a reason code
     * taken from doGetComplaintReasonCode and a free-text remark.
     */
    suspend fun doPaymentRaiseTransactionComplaint(
        profileId: String,
        channelCode: String,
        seqNo: String,
        oriSeqNo: String,
        remark: String,
        reasonCode: String
    ): Result2<Response<RaiseTransactionComplaintModel>> {
        return withContext(Dispatchers.IO) {
            try {
                val body = buildDeviceInfoJson().apply {
                    put("profile_id", profileId)
                    put("channel_code", channelCode)
                    put("seq_no", seqNo)
                    put("ori_seq_no", oriSeqNo)
                    put("remark", remark)
                    put("reason_code", reasonCode)
                }.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

                val response = networkApi.raiseTransactionComplaint(body)
                if (response.isSuccessful) {
                    val type = object : TypeToken<Response<RaiseTransactionComplaintModel>>() {}.type
                    Result2.Success(gson.fromJson<Response<RaiseTransactionComplaintModel>>(gson.toJson(response), type))
                } else {
                    // On failure this method returns ApiResponse instead of ServerError. The
                    // caller receives both the parsed error message and the body produced by
                    // parseResponse, so it can read the complaint fields the server sent back with
                    // the error.
                    Result2.ApiResponse(parseErrorMessage(gson, response, false), parseResponse(gson, response as Response<RaiseTransactionComplaintModel>))
                }
            } catch (e: Exception) {
                Result2.NetworkError(e)
            }
        }
    }

    /**
     * Links a UPI address and its bank account to the user's mobile number, then returns the
     * provider list from the response.
     */
    suspend fun doPaymentSaveUpiProvider(
        vpaid: String,
        providerInn: String,
        providerId: String,
        providerFormat: String,
        providerName: String,
        accountNumber: String,
        ifsc: String,
        account: String
    ): Result2<Response<List<UpiProviderData>>> {
        return withContext(Dispatchers.IO) {
            try {
                val body = buildDeviceInfoJson().apply {
                    put("vpaid", vpaid)
                    put("providerInn", providerInn)
                    put("providerID", providerId)
                    put("providerFormat", providerFormat)
                    put("providerName", providerName)
                    put("mobileNo", getUserMobile())
                    put("accountNumber", accountNumber)
                    // accRefNumber is filled from the same accountNumber argument, so both fields
                    // always carry one value.
                    put("accRefNumber", accountNumber)
                    put("ifsc", ifsc)
                    put("account", account)
                }.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

                val response = networkApi.saveUpiProvider(body)
                if (response.isSuccessful) {
                    val type = object : TypeToken<Response<List<UpiProviderData>>>() {}.type
                    Result2.Success(gson.fromJson<Response<List<UpiProviderData>>>(gson.toJson(response), type))
                } else {
                    Result2.ServerError(parseErrorMessage(gson, response, false))
                }
            } catch (e: Exception) {
                Result2.NetworkError(e)
            }
        }
    }

    /**
     * Reports a failed UPI operation to the server's app error log, sending the method name, its
     * request and its response as strings. The reply is converted with the reason-code model type.
     */
    suspend fun logUpiError(
        methodName: String,
        methodInputRequest: String,
        methodResponse: String
    ): Result2<Response<UpiComplaintReasonCodeModel>> {
        return withContext(Dispatchers.IO) {
            try {
                val body = buildDeviceInfoJson().apply {
                    put("methodName", methodName)
                    put("method_Inputrequest", methodInputRequest)
                    put("method_Response", methodResponse)
                }.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

                // A failure while logging is not retried. It comes back as ServerError or
                // NetworkError like any other call.
                val response = networkApi.logAppError(body)
                if (response.isSuccessful) {
                    val type = object : TypeToken<Response<UpiComplaintReasonCodeModel>>() {}.type
                    Result2.Success(gson.fromJson<Response<UpiComplaintReasonCodeModel>>(gson.toJson(response), type))
                } else {
                    Result2.ServerError(parseErrorMessage(gson, response, false))
                }
            } catch (e: Exception) {
                Result2.NetworkError(e)
            }
        }
    }

    /**
     * Sends the customer id to the device-binding endpoint and returns the Data list from the
     * reply. The mobile number and the user id both come from getUserMobile, so they are always
     * equal.
     */
    suspend fun updateDeviceBindingCount(customerId: String): Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.validateMpin.Data>>> {
        return withContext(Dispatchers.IO) {
            try {
                val body = buildDeviceInfoJson().apply {
                    put("customer_Id", customerId)
                    put("mobileNo", getUserMobile())
                    put("userid", getUserMobile())
                }.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

                val response = networkApi.submitUpiDeviceBinding(body)
                if (response.isSuccessful) {
                    val type = object : TypeToken<Response<List<com.mitetix.modelLiveData.regiserUser.model.validateMpin.Data>>>() {}.type
                    Result2.Success(gson.fromJson<Response<List<com.mitetix.modelLiveData.regiserUser.model.validateMpin.Data>>>(gson.toJson(response), type))
                } else {
                    Result2.ServerError(parseErrorMessage(gson, response, false))
                }
            } catch (e: Exception) {
                // This catch also covers getUserMobile and body building, so a failure anywhere
                // before or after the request becomes NetworkError.
                Result2.NetworkError(e)
            }
        }
    }

    // TPAP: the customer's full name (payer name of the account list, payee name of the UPI QR)
    fun getCustomerName(): String = (firstName + " " + lastName).trim()
}
