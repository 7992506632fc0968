/*
 * Sends the app's payment requests (starting a payment, gateway status checks, OTP sending, aborts
 * and cancellations) and turns each reply into a Result2 or Result. Each method starts from a JSON
 * object built by buildDeviceInfoJson or buildUserInfoJson, adds its own keys, wraps the text as
 * an application/json body and calls one networkApi endpoint. A successful reply is written out
 * with gson and read back through a TypeToken, so the caller gets a Response with a concrete data
 * type. A failed reply becomes a ServerError whose text comes from parseErrorMessage or a
 * fallback. The gson field is the state every parsing path shares, and it must be assigned before
 * any reply is parsed.
 */
package com.mitetix.paybyqr

import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.Data
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.RefillDtls
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import com.mitetix.base.BaseRepository
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.PaymentModel
import okhttp3.RequestBody
import org.json.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.mitetix.net.Result
import com.mitetix.constants.EncryptedPrefsInitializer
import com.mitetix.constants.MyPreferences
import com.mitetix.constants.UserDataPreferences
import com.mitetix.net.RefuelApiService
import com.google.gson.Gson
import kotlin.coroutines.cancellation.CancellationException

/**
 * Hands the api service and both preference objects to BaseRepository. The methods below read
 * networkApi, userMobile, prefs and the JSON builders without declaring them here. If gson is
 * still unassigned when a reply arrives, reading it throws UninitializedPropertyAccessException.
 * Every method catches that as an Exception and returns ResourceError, but only after the request
 * has already been sent.
 */
class PaymentsRepository(
    apiService: RefuelApiService,
    myPreferences: MyPreferences,
    userDataPreferences: UserDataPreferences,
    encryptedPrefsInitializer: EncryptedPrefsInitializer
) : BaseRepository(apiService, myPreferences, userDataPreferences) {

    /**
     * Set by the view model factory after construction.
     */
    lateinit var gson: Gson

    //INIT PAYMENT
    suspend fun doInitPaymentForWalletFromSuvidha(
        paymentModel: PaymentModel
    ): Result2<Response<com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.LPGWalletResponse>> {
        // Starts a wallet payment through networkApi.initPayment and returns Result2 of
        // Response<LPGWalletResponse>. Building the body, the call and the parsing all sit inside
        // this one try, so any failure among them returns ResourceError unless it is a
        // cancellation.
        return try {
            // RequestBody.create with a MediaType and a String gives the same JSON body as the
            // toRequestBody extension used by the later methods.
            val safeApiCall = networkApi.initPayment(RequestBody.create(
                ("application/json; charset=utf-8").toMediaType(),
                buildDeviceInfoJson().apply {
                    // These keys are put without checks. In Android's org.json, putting a null
                    // object value removes the key, so a null field is left out of the body rather
                    // than sent as null.
                    put("payment_Mode", paymentModel.paymentMode)
                    put("payment_Method", paymentModel.paymentMethod)
                    put("merchant_Id", paymentModel.merchantId)
                    put("product_Id", paymentModel.productId)
                    put("amount", paymentModel.amount)
                    // The mobile number comes from the repository's userMobile, not from the
                    // model. doInitPaymentForFastag instead takes it as a parameter.
                    put("mobile_No", userMobile)
                    put("currency", paymentModel.currency)
                    put("transaction_Mode", paymentModel.transactionMode)
                    put("transaction_For", paymentModel.transactionFor)
                    put("bank_Id", paymentModel.bankId)

                    // Optional text fields are added only when they are neither null nor empty.
                    // For example, a vehicleNumber of "" leaves the vehicleNumber key out of the
                    // body entirely.
                    if (!paymentModel.hexTagId.isNullOrEmpty()) {
                        put("hexTagId", paymentModel.hexTagId)
                    }
                    if (!paymentModel.vehicleNumber.isNullOrEmpty()) {
                        put("vehicleNumber", paymentModel.vehicleNumber)
                    }
                    if (!paymentModel.dispenserId.isNullOrEmpty()) {
                        put("dispenserId", paymentModel.dispenserId)
                    }
                    if (!paymentModel.plazaCode.isNullOrEmpty()) {
                        put("plazaCode", paymentModel.plazaCode)
                    }
                    if (!paymentModel.terminalType.isNullOrEmpty()) {
                        // Keys are sent exactly as spelled, with mixed casing such as
                        // Terminal_Type, bankRefID and gateway_Type. Renaming any of them changes
                        // what the server receives.
                        put("Terminal_Type", paymentModel.terminalType)
                    }
                    if (!paymentModel.bankRefId.isNullOrEmpty()) {
                        put("bankRefID", paymentModel.bankRefId)
                    }
                    if (!paymentModel.gatewayType.isNullOrEmpty()) {
                        put("gateway_Type", paymentModel.gatewayType)
                    }
                    if (!paymentModel.terminalId.isNullOrEmpty()) {
                        put("terminal_Id", paymentModel.terminalId)
                    }
                    if (!paymentModel.rawTransactionId.isNullOrEmpty()) {
                        put("raw_Transaction_Id", paymentModel.rawTransactionId)
                    }
                    if (!paymentModel.paymentType.isNullOrEmpty()) {
                        put("payment_Type", paymentModel.paymentType)
                    }
                    if (!paymentModel.lpgUniqueConsumerId.isNullOrEmpty()) {
                        put("lpG_UniqueConsumerId", paymentModel.lpgUniqueConsumerId)
                    }
                    // lpgDealerCode is checked only for null, so any non-null value is sent with
                    // no emptiness check, unlike the text fields around it.
                    if (paymentModel.lpgDealerCode != null) {
                        put("lpG_DealerCode", paymentModel.lpgDealerCode)
                    }
                    // JSON keys are case-sensitive. tMode goes under "Transaction_Mode" while
                    // transactionMode went under "transaction_Mode", so both entries can appear in
                    // the same body.
                    if (!paymentModel.tMode.isNullOrEmpty()) {
                        put("Transaction_Mode", paymentModel.tMode)
                    }
                }.toString()
            ))
            // The returned Response's isSuccessful flag alone decides between typed parsing and
            // the error path.
            if (safeApiCall.isSuccessful) {
                // The named TypeToken subclass keeps the generic type Response<LPGWalletResponse> at
                // runtime for Gson; the club's wallet payment screen reads it so.
                val userListType = InitPaymentForWalletFromSuvidhaResponseType().type
                //Now CONVERTING the JSON data TO the typed Response model
                val responseModel: Response<com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.LPGWalletResponse> =
                    gson.fromJson(gson.toJson(safeApiCall), userListType)
                // The typed Response is wrapped as-is. Its data is not checked here for null or
                // emptiness.
                Result2.Success(responseModel)
            } else {
                // parseErrorMessage may return null. The fixed sentence is used only in that case,
                // and it can still be replaced by a message from the data array below.
                val msg =
                    parseErrorMessage(gson, safeApiCall, false)
                        ?: "Something went wrong. Please try again later"

                // Re-serializes the whole failed response to reach its "data" array. Example: with
                // {"data":[{"apI_Message":"Low balance"}]} the result is ServerError("Low
                // balance"). With {"data":[]}, or with no data key, msg is used instead.
                val jsonData = JSONObject(gson.toJson(safeApiCall)).optJSONArray("data")

                if (jsonData != null && jsonData.length() > 0) {
                    if (jsonData.optJSONObject(0) != null && jsonData.optJSONObject(0)
                            .has("apI_Message") && jsonData.optJSONObject(0).has("apI_Message")
                    ) {
                        // optString returns the value's text form. If apI_Message holds an object
                        // rather than a string, the error text is that object's JSON.
                        Result2.ServerError(jsonData.optJSONObject(0).optString("apI_Message"))
                    } else {
                        Result2.ServerError(msg)
                    }
                } else {
                    Result2.ServerError(msg)
                }
            }


        } catch (e: Exception) {
            // Rethrowing CancellationException lets coroutine cancellation reach the caller
            // instead of being reported as ResourceError.
            if (e is CancellationException) throw e
            Result2.ResourceError()
        }
    }

    //JUSPAY STATUS Check
    suspend fun doJusPayStatusCall(
        orderId: String,
    ): Result2<Response<Data>> {
        // Sends only order_Id on top of the device fields to checkJuspayStatus. It runs in the
        // caller's coroutine context, with no dispatcher switch, and parses data as a single
        // paymentThroughMrchntQR.Data.
        return try {
            val safeApiCall = networkApi.checkJuspayStatus(
                RequestBody.create(
                    "application/json; charset=utf-8".toMediaType(),
                    buildDeviceInfoJson().apply {
                        put("order_Id", orderId)
                    }.toString()
                )
            )
            if (safeApiCall.isSuccessful) {
                // The anonymous TypeToken subclass keeps Response<Data> available at runtime, so
                // gson fills data as a Data object rather than a generic map.
                val userListType = object : TypeToken<Response<Data>>() {}.type
                //Now CONVERTING the JSON data TO the typed Response model
                val responseModel: Response<Data> =
                    gson.fromJson(gson.toJson(safeApiCall), userListType)
                // Data here is the imported paymentThroughMrchntQR.Data, the same type the LPG and
                // Paytm single-object variants use.
                Result2.Success(responseModel)
            } else {
                // A null or empty parsed message falls back to the call's message.
                val msg =
                    parseErrorMessage(gson, safeApiCall, false)
                        .takeUnless { it.isNullOrEmpty() }
                        ?: safeApiCall.message
                Result2.ServerError(msg)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result2.ResourceError()
        }
    }

    // Payback SEND OTP
    suspend fun doPaybackSendOtp(): Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.generateOTPRedeemPoint.Data>>> {
        // Asks sendPaybackOtp to send an OTP to userMobile. The reply's data is read as a list of
        // generateOTPRedeemPoint.Data, which is a different Data class from the one imported at
        // the top.
        return try {
            val safeApiCall = networkApi.sendPaybackOtp(
                RequestBody.create(
                    "application/json; charset=utf-8".toMediaType(),
                    buildDeviceInfoJson().apply {
                        put("mobile_No", userMobile)
                    }.toString()
                )
            )
            if (safeApiCall.isSuccessful) {
                val userListType =
                    object :
                        TypeToken<Response<List<com.mitetix.modelLiveData.regiserUser.model.generateOTPRedeemPoint.Data>>>() {}.type
                //Now CONVERTING the JSON data TO the typed Response model
                val responseModel: Response<List<com.mitetix.modelLiveData.regiserUser.model.generateOTPRedeemPoint.Data>> =
                    gson.fromJson(gson.toJson(safeApiCall), userListType)
                Result2.Success(responseModel)
            } else {
                // Whatever parseErrorMessage returns, null included, goes into ServerError
                // unchanged. There is no fallback text here.
                val msg =
                    parseErrorMessage(gson, safeApiCall, false)
                Result2.ServerError(msg)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result2.ResourceError()
        }
    }

    /**
     * The api argument is sent as transaction_For, together with the order and mobile number, to
     * getPayuPaymentStatus. The reply's data is read as a list.
     */
    suspend fun doPaymentPayUPaymentStatus(
        api: String,
        orderId: String,
    ): Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.Data>>> {
        return try {
            val safeApiCall = networkApi.getPayuPaymentStatus(
                RequestBody.create(
                    "application/json; charset=utf-8".toMediaType(),
                    buildDeviceInfoJson().apply {
                        put("mobile_No", userMobile)
                        put("transaction_For", api)
                        put("order_Id", orderId)
                    }.toString()
                )
            )
            if (safeApiCall.isSuccessful) {
                val userListType =
                    object :
                        TypeToken<Response<List<com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.Data>>>() {}.type
                //Now CONVERTING the JSON data TO the typed Response model
                val responseModel: Response<List<com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.Data>> =
                    gson.fromJson(gson.toJson(safeApiCall), userListType)
                Result2.Success(responseModel)
            } else {
                // Same fallback as doJusPayStatusCall. For example, if parsing gives "" or null,
                // the response's own message is reported.
                val msg =
                    parseErrorMessage(
                        gson,
                        safeApiCall,
                        false
                    ).takeUnless { it.isNullOrEmpty() } ?: safeApiCall.message
                Result2.ServerError(msg)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result2.ResourceError()
        }
    }


    /**
     * Uses the same endpoint and the same three keys as doPaymentPayUPaymentStatus. It differs in
     * two ways: it runs on Dispatchers.IO, and it reads data as a single Data instead of a list.
     */
    suspend fun doPaymentPayUPaymentStatusForLpg(transactionFor: String, orderId: String): Result2<Response<Data>> = withContext(Dispatchers.IO) {
        try {
            val body: RequestBody =
                (buildDeviceInfoJson().apply {
                    put("mobile_No", userMobile)
                    put("transaction_For", transactionFor)
                    put("order_Id", orderId)

                }).toString()
                    .toRequestBody("application/json; charset=utf-8".toMediaType())
            // Unlike the methods above, the body is built with toRequestBody. The JSON it produces
            // is the same.
            val response = networkApi.getPayuPaymentStatus(body)
            if (response.isSuccessful) {
                // An anonymous TypeToken subclass keeps the generic argument at runtime; a plain
                // class literal would lose Data to erasure.
                val type: java.lang.reflect.Type =
                    object : TypeToken<Response<Data>?>() {}.type
                val mGsonResponse: Response<Data> =
                    gson.fromJson(gson.toJson(response), type)
                // return@withContext leaves the withContext lambda, and that value becomes the
                // function's result.
                return@withContext Result2.Success(mGsonResponse)
            }

            // Fall back to the response message when no error message could be parsed
            var msg = BaseRepository.parseErrorMessage(gson, response, false)
            if(msg.isNullOrEmpty())
                msg = response.message
            return@withContext Result2.ServerError(msg)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            return@withContext Result2.ResourceError()
        }
    }

    /**
     * Queries getPaytmPaymentStatus with the raw transaction id, purpose, order and payment
     * method, then reads data as a list of Data. The overload below sends the same keys except
     * payment_Method.
     */
    suspend fun doPaytmPaymentStatusCall(rawTransactionId:String, transactionFor: String, orderId: String, paymentMethod: String): Result2<Response<List<Data>>> = withContext(Dispatchers.IO) {
        try {
            val body: RequestBody =
                (buildDeviceInfoJson().apply {
                    put("raw_Transaction_Id", rawTransactionId)
                    put("transaction_For", transactionFor)
                    put("order_Id", orderId)
                    put("payment_Method", paymentMethod)


                }).toString()
                    .toRequestBody("application/json; charset=utf-8".toMediaType())
            // Runs on Dispatchers.IO. The request, parsing and error handling all happen inside
            // that context.
            val response = networkApi.getPaytmPaymentStatus(body)
            if (response.isSuccessful) {
                val type = object : TypeToken<Response<List<Data>>>() {

                }.type
                val mGsonResponse: Response<List<Data>> =
                    gson.fromJson(gson.toJson(response), type)
                return@withContext Result2.Success(mGsonResponse)
            }

            // A null or empty parsed message is replaced with response.message before the
            // ServerError is built.
            var msg = BaseRepository.parseErrorMessage(gson, response, false)
            if(msg.isNullOrEmpty()){
                msg = response.message
            }
            return@withContext Result2.ServerError(msg)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            return@withContext Result2.ResourceError()
        }
    }

    /**
     * The three-argument overload builds the body without a payment_Method key. Everything else
     * matches the four-argument version, including the list-shaped result.
     */
    suspend fun doPaytmPaymentStatusCall(rawTransactionId:String, transactionFor: String, orderId: String): Result2<Response<List<Data>>> = withContext(Dispatchers.IO) {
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
                return@withContext Result2.Success(mGsonResponse)
            }

            var msg = BaseRepository.parseErrorMessage(gson, response, false)
            if(msg.isNullOrEmpty()){
                msg = response.message
            }
            return@withContext Result2.ServerError(msg)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            return@withContext Result2.ResourceError()
        }
    }

    /**
     * Sends the same four keys as the first doPaytmPaymentStatusCall, but reads data as a single
     * Data object rather than a list. Callers choose this variant by the result shape they need.
     */
    suspend fun doPaytmPaymentStatusCall2(rawTransactionId:String, transactionFor: String, orderId: String, paymentMethod: String): Result2<Response<Data>> = withContext(Dispatchers.IO) {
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
                return@withContext Result2.Success(mGsonResponse)
            }

            var msg = BaseRepository.parseErrorMessage(gson, response, false)
            if(msg.isNullOrEmpty()){
                msg = response.message
            }
            return@withContext Result2.ServerError(msg)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            return@withContext Result2.ResourceError()
        }
    }

    /**
     * Reports an aborted gateway request. It starts from buildUserInfoJson instead of
     * buildDeviceInfoJson, adds mobile_No explicitly, and reads data as a list of PayUAbort.
     */
    suspend fun doPaytmPgRequestAbortedCall(orderId: String, transactionFor: String): Result2<Response<List<PayUAbort>>> = withContext(Dispatchers.IO) {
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
                return@withContext Result2.Success(mGsonResponse)
            }

            // The parsed error message goes into ServerError as returned, with no fallback to
            // response.message.
            val msg = BaseRepository.parseErrorMessage(gson, response, false)
            return@withContext Result2.ServerError(msg)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            return@withContext Result2.ResourceError()
        }
    }

    // QR: the status of the last merchant payment ("Approved" once the payment mode reports success)
    fun setTransactionStatus(status: String) {
        // SharedPreferences apply() updates the in-memory value at once and writes to disk in the
        // background. A read right after this call already sees the new status.
        prefs.preferences.edit().putString("TRANSACTION_STATUS", status).apply()
    }
}

/**
 * This and the following extension functions use only public members of PaymentsRepository, and
 * none of them switches dispatcher. Each uses two try blocks: the first covers building the body
 * and the network call, and any Exception thrown there returns ResourceError at once. The second
 * covers parsing, so a gson failure also ends as ResourceError.
 */
suspend fun PaymentsRepository.doAvenueRequestPresentedCall(
    orderId: String,
    transactionFor: String
): Result2<Response<List<Data>>> {

    // The try expression's value is the call's result. Because the catch branch returns from the
    // function, response is always a real reply past this point.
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

    try {
        if (response.isSuccessful) {
            // A fresh anonymous TypeToken per call keeps List<Data> for gson. The result is
            // returned straight from inside the try.
            val type = object : TypeToken<Response<List<Data>>>() {}.type
            return Result2.Success(gson.fromJson(gson.toJson(response), type))
        } else {
            // ServerError receives parseErrorMessage's result as is, null included.
            return Result2.ServerError(BaseRepository.parseErrorMessage(gson, response, false))
        }
    } catch (ex: Exception) {
        return Result2.ResourceError()
    }
}

/**
 * Fetches gateway transaction details for an order and reads data as a list of Data. Its error
 * text falls back to response.message when none can be parsed.
 */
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
            val message = BaseRepository.parseErrorMessage(gson, response, false)
            // Example: if parseErrorMessage yields "" or null, the response's message becomes the
            // error text. Otherwise the parsed text is used.
            return Result2.ServerError(message = if (message.isNullOrEmpty()) response.message else message)
        }
    } catch (ex: Exception) {
        return Result2.ResourceError()
    }
}


/**
 * Same body as doCCavenueTransactionDetails, but sent to getCcavenueLpgTransactionDetail. Its data
 * is read as a list of RefillDtls.
 */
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
            val message = BaseRepository.parseErrorMessage(gson, response, false)
            return Result2.ServerError(message = if (message.isNullOrEmpty()) response.message else message)
        }
    } catch (ex: Exception) {
        return Result2.ResourceError()
    }
}

/**
 * Same body again, sent to getCcavenueSuvidhaTransactionDetail. Here data is a single RefillDtls,
 * not a list.
 */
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
            val type = object : TypeToken<Response<RefillDtls>>() {}.type
            return Result2.Success(gson.fromJson(gson.toJson(response), type))
        } else {
            val message = BaseRepository.parseErrorMessage(gson, response, false)
            return Result2.ServerError(message = if (message.isNullOrEmpty()) response.message else message)
        }
    } catch (ex: Exception) {
        return Result2.ResourceError()
    }
}

/**
 * Reports a cancelled gateway order using buildUserInfoJson plus order_Id only, without adding
 * mobile_No here. In Kotlin on the JVM, java.lang.Exception is the same type as Exception.
 */
suspend fun PaymentsRepository.doCcavenueCancelled(orderId: String): Result2<Response<List<Data>>> {
    val response = try {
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
            return Result2.ServerError(BaseRepository.parseErrorMessage(gson, response, false))
        }
    } catch (ex: Exception) {
        return Result2.ResourceError()
    }
}

/**
 * Starts a payment through initPayment and returns the older Result type with untyped data. Unlike
 * the wallet variant, it sends order_Date and qR_Code. It adds lubes keys only when a lubes
 * preference flag is set.
 */
suspend fun PaymentsRepository.doInitPayment(paymentModel: PaymentModel)
: Result<Any?> {
    return try {
        val jsonBody = buildDeviceInfoJson().apply {
            put("payment_Mode", paymentModel.paymentMode)
            put("payment_Method", paymentModel.paymentMethod)
            put("order_Date", paymentModel.orderDate)
            put("merchant_Id", paymentModel.merchantId)
            put("product_Id", paymentModel.productId)
            put("amount", paymentModel.amount)
            put("mobile_No", userMobile)
            put("currency", paymentModel.currency)
            put("transaction_Mode", paymentModel.transactionMode)
            put("transaction_For", paymentModel.transactionFor)
            put("bank_Id", paymentModel.bankId)

            // paybackPointToBlock is checked only for null, so a value of zero is still sent.
            if (paymentModel.paybackPointToBlock != null)
                put("Payback_PointToBlock", paymentModel.paybackPointToBlock)

            if (!paymentModel.terminalId.isNullOrEmpty())
                put("terminal_Id", paymentModel.terminalId)

            if (!paymentModel.qrCode.isNullOrEmpty())
                put("qR_Code", paymentModel.qrCode)

            if (!paymentModel.hexTagId.isNullOrEmpty())
                put("hexTagId", paymentModel.hexTagId)

            if (!paymentModel.vehicleNumber.isNullOrEmpty())
                put("vehicleNumber", paymentModel.vehicleNumber)

            if (!paymentModel.dispenserId.isNullOrEmpty())
                put("dispenserId", paymentModel.dispenserId)

            if (!paymentModel.plazaCode.isNullOrEmpty())
                put("plazaCode", paymentModel.plazaCode)

            // Lubes payment keys, only for (late) lubes payments
            if (prefs.preferences.getBoolean("IS_PAYMENT_FOR_LUBES", false) || prefs.preferences.getBoolean("IS_LATE_PAYMENT_FOR_LUBES", false)) {
                // This block runs when IS_PAYMENT_FOR_LUBES or IS_LATE_PAYMENT_FOR_LUBES is true,
                // and both default to false when absent. The first three keys are put without
                // checks, so a null value just leaves the key out. doInitPaymentForFastag ignores
                // these flags and null-checks every lubes key.
                put("lubes_Quantity", paymentModel.lubesQuantity)
                put("lubes_Category", paymentModel.lubesCategory)
                put("lubes_Distributor_Code", paymentModel.lubesDistributorCode)
                if (paymentModel.lubesAddressId != null)
                    put("lubes_Address_Id", paymentModel.lubesAddressId)
                if (paymentModel.lubesRemarks != null)
                    put("lubes_Remarks", paymentModel.lubesRemarks)
                if (paymentModel.pinCode != null)
                    put("pin_Code", paymentModel.pinCode)
                if (paymentModel.lubesCartId != null)
                    put("Lubes_Cart_Id", paymentModel.lubesCartId)
                if (paymentModel.lubesPayLaterOrderId != null)
                    put("Lubes_PayLaterOrderId", paymentModel.lubesPayLaterOrderId)
                if (paymentModel.lubesPayLater != null)
                    put("Lubes_PayLater", paymentModel.lubesPayLater)
                if (paymentModel.productid != null)
                    put("product_id", paymentModel.productid)
            }
        }

        val requestBody = jsonBody.toString()
            .toRequestBody("application/json; charset=utf-8".toMediaType())

        // The reply is typed Response<*> here, so only the gson round trip below gives it a usable
        // generic type.
        val apiResponse: Response<*> = networkApi.initPayment(requestBody)

        if (apiResponse.isSuccessful) {
            // The token comes from InitPaymentResponseType, and gson's result is taken as
            // Response<Any?>. Whatever shape that token declares for data is what callers receive.
            val typeToken = InitPaymentResponseType().type
            val result = gson.fromJson<com.mitetix.net.response.Response<Any?>>(gson.toJson(apiResponse), typeToken)
            Result.Success(result)
        } else {
            // Starts from the parsed message or the fixed sentence. A deeper message in the data
            // array may still replace it.
            var errorMessage = BaseRepository.parseErrorMessage(gson, apiResponse, false)
                ?: "Something went wrong. Please try again later"
            val responseBody = JSONObject(gson.toJson(apiResponse))
            val dataArray = responseBody.optJSONArray("data")
            // Continues only when the data array exists and has at least one element. Otherwise
            // errorMessage stays as set above.
            if (!(dataArray == null || dataArray.length() == 0)) {
                val firstData = dataArray.optJSONObject(0)
                if (firstData != null && firstData.has("apI_Message")) {
                    // Each step uses optJSONObject, which gives null when the value is missing or
                    // is not an object. If apI_Message is plain text, the chain stops and the
                    // earlier message is kept.
                    val apiMessageObj = dataArray.optJSONObject(0)?.optJSONObject("apI_Message")
                    if (apiMessageObj != null && apiMessageObj.has("body")) {
                        // Example: {"data":[{"apI_Message":{"body":{"resultInfo":{"resultMsg":"Txn
                        // declined"}}}}]} gives ServerError("Txn declined"). If resultInfo exists
                        // but is not an object, resultInfoObj is null and errorMessage is left
                        // unchanged.
                        if (dataArray.optJSONObject(0)?.optJSONObject("apI_Message")?.optJSONObject("body")?.has("resultInfo") == true) {
                            val bodyObj = dataArray.optJSONObject(0)?.optJSONObject("apI_Message")?.optJSONObject("body")
                            val resultInfoObj = bodyObj?.optJSONObject("resultInfo")
                            // Once resultInfo is an object, its resultMsg replaces the earlier
                            // message, including the fallback.
                            errorMessage = resultInfoObj?.optString("resultMsg") ?: errorMessage
                        }
                    }
                }
            }
            // This is Result.ServerError with a named argument, not Result2, so callers of this
            // function handle a different result hierarchy.
            Result.ServerError(errorMessage = errorMessage)
        }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        Result.ResourceError()
    }
}

/**
 * Starts a payment through initPaymentV2 using the caller's mobileNo instead of userMobile. It
 * also sends order_Id when present, plus the LPG fields. Every lubes key is null-checked
 * individually, whatever the preference flags say.
 */
suspend fun PaymentsRepository.doInitPaymentForFastag(paymentModel: PaymentModel, mobileNo: String)
: Result<Any?> {
    return try {
        val jsonBody = buildDeviceInfoJson().apply {
            put("payment_Mode", paymentModel.paymentMode)
            put("payment_Method", paymentModel.paymentMethod)
            put("order_Date", paymentModel.orderDate)
            put("merchant_Id", paymentModel.merchantId)
            put("product_Id", paymentModel.productId)
            put("amount", paymentModel.amount)
            put("bank_Id", paymentModel.bankId)
            put("mobile_No", mobileNo)
            put("currency", paymentModel.currency)
            put("transaction_Mode", paymentModel.transactionMode)
            put("transaction_For", paymentModel.transactionFor)

            if (!paymentModel.orderId.isNullOrEmpty())
                put("order_Id", paymentModel.orderId)

            if (!paymentModel.hexTagId.isNullOrEmpty())
                put("hexTagId", paymentModel.hexTagId)

            if (!paymentModel.qrCode.isNullOrEmpty())
                put("qR_Code", paymentModel.qrCode)

            if (!paymentModel.vehicleNumber.isNullOrEmpty())
                put("vehicleNumber", paymentModel.vehicleNumber)

            // dispenserId is put without a check. A null removes the key, while an empty string is
            // sent as "".
            put("dispenserId", paymentModel.dispenserId)

            if (!paymentModel.plazaCode.isNullOrEmpty())
                put("plazaCode", paymentModel.plazaCode)

            if (!(paymentModel.lpgRefillOrderUserId.isNullOrEmpty()))
                put("lpG_Refill_Order_UserId", paymentModel.lpgRefillOrderUserId)

            if (!(paymentModel.lpgPaymentStatus.isNullOrEmpty()))
                put("lpG_PaymentStatus", paymentModel.lpgPaymentStatus)

            if (paymentModel.lpgIsValidForPayment != null)
                put("lpG_IsValidForPayment", paymentModel.lpgIsValidForPayment)

            if (!(paymentModel.bankRefId.isNullOrEmpty()))
                put("bankRefID", paymentModel.bankRefId)

            if (!(paymentModel.gatewayType.isNullOrEmpty()))
                put("gateway_Type",paymentModel.gatewayType)

            if (!(paymentModel.terminalId.isNullOrEmpty()))
                put("terminal_Id",paymentModel.terminalId)

            if (!(paymentModel.rawTransactionId.isNullOrEmpty()))
                put("raw_Transaction_Id",paymentModel.rawTransactionId)

            if (paymentModel.paybackPointToBlock != null)
                put("Payback_PointToBlock",paymentModel.paybackPointToBlock)

            if (!(paymentModel.paymentTransactionRefNo.isNullOrEmpty()))
                put("paymentTransactionRefNo",paymentModel.paymentTransactionRefNo)

            if (!(paymentModel.paymentType.isNullOrEmpty()))
                put("payment_Type",paymentModel.paymentType)

            // These keys were already put earlier in this block under the same conditions.
            // org.json put replaces the value for an existing name, so the body ends up with one
            // entry each, holding the same value.
            if (!(paymentModel.lpgRefillOrderUserId.isNullOrEmpty()))
                put("lpG_Refill_Order_UserId",paymentModel.lpgRefillOrderUserId)

            if (!(paymentModel.lpgPaymentStatus.isNullOrEmpty()))
                put("lpG_PaymentStatus",paymentModel.lpgPaymentStatus)

            if (paymentModel.lpgIsValidForPayment != null)
                put("lpG_IsValidForPayment",paymentModel.lpgIsValidForPayment)

            if (!(paymentModel.lpgUniqueConsumerId.isNullOrEmpty()))
                put("lpG_UniqueConsumerId",paymentModel.lpgUniqueConsumerId)

            if (!(paymentModel.lpgPaymentMode.isNullOrEmpty()))
                put("lpG_PaymentMode",paymentModel.lpgPaymentMode)

            if (!(paymentModel.lpgPaymentDate.isNullOrEmpty()))
                put("lpG_PaymentDate",paymentModel.lpgPaymentDate)
            if (paymentModel.lpgDealerCode != null)
                put("lpG_DealerCode",paymentModel.lpgDealerCode)
            if (!(paymentModel.lpgQueryRefNo.isNullOrEmpty()))
                put("lpG_QueryRefNo",paymentModel.lpgQueryRefNo)
            // "Transaction_Mode" differs from "transaction_Mode" only by case. Both entries may be
            // present in the body.
            if (!(paymentModel.tMode.isNullOrEmpty()))
                put("Transaction_Mode",paymentModel.tMode)

            if (paymentModel.lpgIsValidForRefill != null)
                put("lpG_IsValidForRefill",paymentModel.lpgIsValidForRefill)

            // Lubes payment keys
            if (paymentModel.lubesQuantity != null)
                put("lubes_Quantity", paymentModel.lubesQuantity)
            if (paymentModel.lubesCategory != null)
                put("lubes_Category", paymentModel.lubesCategory)
            if (paymentModel.lubesDistributorCode != null)
                put("lubes_Distributor_Code", paymentModel.lubesDistributorCode)
            if (paymentModel.lubesAddressId != null)
                put("lubes_Address_Id", paymentModel.lubesAddressId)
            if (paymentModel.lubesRemarks != null)
                put("lubes_Remarks", paymentModel.lubesRemarks)
            if (paymentModel.pinCode != null)
                put("pin_Code", paymentModel.pinCode)
            if (paymentModel.lubesCartId != null)
                put("Lubes_Cart_Id", paymentModel.lubesCartId)
            if (paymentModel.lubesPayLaterOrderId != null)
                put("Lubes_PayLaterOrderId", paymentModel.lubesPayLaterOrderId)
            if (paymentModel.lubesPayLater != null)
                put("Lubes_PayLater", paymentModel.lubesPayLater)
            if (paymentModel.productid != null)
                put("product_id", paymentModel.productid)
        }

        val requestBody = jsonBody.toString()
            .toRequestBody("application/json; charset=utf-8".toMediaType())

        val response = networkApi.initPaymentV2(requestBody)
        // Comparing isSuccessful to true gives the same branch as testing it directly.
        if (response.isSuccessful == true) {
            // Reading data as Map<String, Any> makes gson build a map whose JSON numbers become
            // Double. For example, "amount": 100 comes back as 100.0. The map is then handed out
            // as Response<Any?>.
            val typeToken = object : TypeToken<Response<Map<String, Any>>>() {}.type
            val response1 = gson.fromJson<Response<Any?>>(gson.toJson(response), typeToken)
            Result.Success(response1)

        } else {
            var errorMessage = BaseRepository.parseErrorMessage(gson, response, false)
                ?: "Something went wrong. Please try again later"
            // Re-serializes the failed response to look for a message in data[0].apI_Message.
            val responseBody = JSONObject(gson.toJson(response))
            val dataArray = responseBody.optJSONArray("data")
            // Only null is ruled out here. On an empty array, optJSONObject(0) returns null, so
            // the next condition skips the replacement.
            if ((dataArray != null)) {
                var firstData = dataArray?.optJSONObject(0)
                if ((dataArray?.optJSONObject(0) != null) && (firstData?.has("apI_Message") == true)) {
                    // optString never returns null, so orEmpty changes nothing. Unlike
                    // doInitPayment, apI_Message is taken as text directly: an empty value
                    // replaces the fallback with "", and an object value yields its JSON text.
                    errorMessage = dataArray?.optJSONObject(0)?.optString("apI_Message",).orEmpty()
                }
            }
            Result.ServerError(errorMessage)
        }
    } catch (e: Exception) {
        // As in the other class methods, cancellation is rethrown rather than being turned into
        // ResourceError.
        if (e is CancellationException) throw e
        Result.ResourceError()
    }
}
