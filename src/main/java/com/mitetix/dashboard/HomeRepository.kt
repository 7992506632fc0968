/*
 * Wraps a set of backend calls as suspend functions. Each one builds a JSON object from
 * buildDeviceInfoJson or buildUserInfoJson, adds its own fields, and posts it as an
 * "application/json; charset=utf-8" body through networkApi. A successful response is serialised
 * with Gson and parsed back against a TypeToken, so the caller gets a concretely typed Response
 * inside Result2.Success. A failed response becomes Result2.ServerError, with the text mostly
 * taken from parseErrorMessage. Any thrown exception is mapped to a failure variant, and which
 * variant is used (ResourceError, NetworkError, Failure or ExceptionError) differs from method to
 * method. Some methods switch to Dispatchers.IO and the rest run on the caller's context; all of
 * them read Gson through the subclass-supplied getGson.
 */
package com.mitetix.dashboard

import com.mitetix.base.BaseRepository
import com.mitetix.constants.MyPreferences
import com.mitetix.constants.UserDataPreferences
import com.mitetix.net.RefuelApiService
import com.google.gson.Gson
import com.mitetix.net.Result2
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import com.mitetix.dashboard.model.Data
import com.mitetix.dashboard.model.GyftrResponse
import com.mitetix.model.appsetting.AppSettingModelData
import com.mitetix.modelLiveData.regiserUser.model.getAllAssociation.Data as AllAssociationData
import com.mitetix.net.response.Response
import com.mitetix.model.voucher.DataVoucherList
import com.mitetix.modelLiveData.regiserUser.model.walletTransactionHistory.Data as TransactionData
import com.mitetix.modelLiveData.regiserUser.model.generateFuelPaycode.Data as FuelPayCodeModelData
import com.mitetix.net.response.WalletBalance
import android.util.Log
import timber.log.Timber
import com.mitetix.modelLiveData.regiserUser.model.completePaybackPointRedeemption.HappyCoinsGetBalance
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import com.mitetix.dashboard.model.GetLoginInfoResponse
import com.mitetix.fragments.loyalty.loyaltyRequestResponse.mechanic.LoyaltyMechanicRetailerList
import com.mitetix.modelLiveData.regiserUser.model.completePaybackPointRedeemption.Data as PaybackRedeemData
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.Data as MerchantQrData
import com.mitetix.fragments.bookslot.response.deactivatevehicle.DataVehicleResponseList
import com.mitetix.model.apu.AppuProductListResponse
import com.mitetix.model.lpgekyc.LpgEKycSdkParameters
import com.mitetix.tpap.model.QRValidationVPADataResponse
import org.json.JSONArray
import com.mitetix.constants.SessionState
import com.mitetix.fragments.bookslot.SaveBookingSlotRequest
import com.mitetix.fragments.bookslot.SaveSlotBookingDetailsResponse

/**
 * The constructor passes the API service and both preference stores to BaseRepository. The methods
 * below then use networkApi, securePrefs and prefs through the base class, together with the JSON
 * builders and parseErrorMessage they call unqualified.
 */
abstract class HomeRepository(
    networkApi: RefuelApiService, securePrefs: MyPreferences, prefs: UserDataPreferences
) : BaseRepository(networkApi, securePrefs, prefs) {
    /** Held by DashboardRepository, whose factory sets it. */
    abstract fun getGson(): Gson

    /**
     * JvmName renames this property's generated getter so it does not clash on the JVM with the
     * abstract getGson() declared above. The getter calls getGson() on every read and caches
     * nothing, so each call uses whatever instance the subclass returns at that moment.
     */
    @get:JvmName("gsonValue")
    val gson: Gson get() = getGson()

    // The request JSON that the calls below fill in: the device info fields.
    private val reqBody get() = buildDeviceInfoJson()

    /**
     * The getter calls getMobileNumber, and so reads userMobile, on every access. The reqBody
     * getter above likewise calls buildDeviceInfoJson on every read, which is why each method
     * reads reqBody once into a local and puts all its fields on that single reference before
     * serialising it.
     */
    private val mobileNumber get() = getMobileNumber()

    /**
     * Posts the order id and transaction purpose along with the user's number and the device-info
     * fields. A success is re-typed through the Type held by AvenueRequestPresentedResponseType,
     * and it reaches the caller as Response<*>, so the caller must cast the data.
     */
    suspend fun doAvenueRequestPresentedCall(orderId: String, transactionFor: String): Result2<com.mitetix.net.response.Response<*>?> {
        return try {
            // Read exactly once, because a second read of reqBody would call buildDeviceInfoJson
            // again instead of returning this same reference.
            val obj = reqBody
            obj.put("mobile_No", mobileNumber)
            obj.put("order_Id", orderId)
            obj.put("transaction_For", transactionFor)

            // The whole JSON object, base fields plus the three added here, becomes the request
            // body with the JSON media type that every method in this class uses.
            val body = obj.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
            val response = networkApi.presentCcavenueRequest(body)

            // This inner return leaves the function directly. Only a response whose isSuccessful
            // is true reaches the typed parse; anything else goes to the error branch.
            return if (response.isSuccessful) {
                val type = AvenueRequestPresentedResponseType().type
                // The Gson round trip turns the response object into JSON text and parses it
                // against the captured generic Type. This lets the payload take the concrete
                // classes named in the TypeToken, which an erased class could not express.
                val data = gson.toJson(response)
                val resp = gson.fromJson<com.mitetix.net.response.Response<*>>(data, type)
                Result2.Success(resp)
            } else {
                // The error text comes only from parseErrorMessage here; unlike the
                // transaction-details call below, there is no fallback to response.message.
                val serverErrorMessage = parseErrorMessage(gson, response, false)
                Result2.ServerError(serverErrorMessage)
            }
        } catch (e: Exception) {
            // The exception is dropped, so the caller cannot tell a network failure from a JSON or
            // parsing failure.
            Result2.ResourceError()
        }
    }

    /**
     * Sends the same three fields as the call above, in a different put order. The order does not
     * change the meaning of the JSON object, but this request goes to the transaction-detail
     * endpoint.
     */
    suspend fun doCCavenueTransactionDetails(transactionFor: String, orderId: String): Result2<com.mitetix.net.response.Response<*>?> {
        return try {
            val obj = reqBody
            obj.put("mobile_No", mobileNumber)
            obj.put("transaction_For", transactionFor)
            obj.put("order_Id", orderId)

            val body = obj.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
            val response = networkApi.getCcavenueTransactionDetail(body)

            return if (response.isSuccessful) {
                // The payload is parsed as a list of merchant QR Data items, while the declared
                // result stays Response<*>, so callers cast before they read the elements.
                val type = object : TypeToken<com.mitetix.net.response.Response<List<com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.Data>>>() {}.type
                val data = gson.toJson(response)
                val resp = gson.fromJson<com.mitetix.net.response.Response<*>>(data, type)
                Result2.Success(resp)
            } else {
                val serverErrorMessage = parseErrorMessage(gson, response, false)
                // Falls back when the parsed text is null or empty. For example, if
                // parseErrorMessage yields nothing and the status message is "Bad Request", the
                // ServerError carries "Bad Request".
                Result2.ServerError(if (serverErrorMessage.isNullOrEmpty()) response.message else serverErrorMessage)
            }
        } catch (e: Exception) {
            Result2.ResourceError()
        }
    }


    /**
     * Redeems points for a lube category. It sends only the device-info fields plus the two inputs
     * under the keys pointReedem and lubeCategory, with no mobile number added here. The result is
     * typed as a Response of RedeemDataList.
     */
    suspend fun doCallRedeem(pointRedeem: String, lubeCategory: String): Result2<com.mitetix.net.response.Response<com.mitetix.fragments.loyalty.loyaltyfragments.redeem.RedeemDataList>> {
        return try {
            val obj = reqBody
            obj.put("pointReedem", pointRedeem)
            obj.put("lubeCategory", lubeCategory )

            val body = obj.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
            val response = networkApi.redeemLubePoints(body)

            // Both branches return explicitly from inside the try, so the try expression's own
            // value is only used on the catch path.
            if (response.isSuccessful) {
                val type = object : TypeToken<com.mitetix.net.response.Response<com.mitetix.fragments.loyalty.loyaltyfragments.redeem.RedeemDataList>>() {}.type
                val data = gson.toJson(response)
                val resp = gson.fromJson<com.mitetix.net.response.Response<com.mitetix.fragments.loyalty.loyaltyfragments.redeem.RedeemDataList>>(data, type)
                return Result2.Success(resp)
            } else {
                val serverErrorMessage = parseErrorMessage(gson, response, false)
                return Result2.ServerError(serverErrorMessage)
            }
        } catch (e: Exception) {
            Result2.ResourceError()
        }
    }

    /**
     * The payee's number goes under payee_mobile and the signed-in user's number under
     * user_mobile_or_userid, so the server receives both sides of the transfer.
     */
    suspend fun doCheckPayeeMobileNo(payeeMobile: String): Result2<com.mitetix.net.response.Response<*>?> {
        return try {
            val obj = reqBody
            obj.put("payee_mobile", payeeMobile)
            obj.put("user_mobile_or_userid", mobileNumber)
            val body = obj.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
            val response= networkApi.checkPayeeMobileNumber(body)
            if (response.isSuccessful) {
                // The Kotlin nullability marks in this TypeToken are not part of the Java Type
                // that Gson sees, so the parse behaves exactly like the non-null form.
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

    /**
     * The amount is an Int, so it goes into the body as a JSON number rather than a string. For
     * example, 250 is sent as 250, not "250".
     */
    suspend fun doCheckUserPaymentLimit(amount: Int, transactionType: String): Result2<com.mitetix.net.response.Response<*>?> {
        return try {
            val obj = reqBody
            obj.put("mobile_No", mobileNumber)
            obj.put("amount", amount)
            obj.put("transaction_Type", transactionType)

            val body = obj.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
            // The limit comparison is posted to the V2 endpoint. The success payload is parsed as
            // a list of getLimitCompare Data items behind a Response<*>.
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



    /**
     * Requests a fuel paycode for an amount, product and paycode type, with the user's number
     * under user_mobile_or_userid. A success is typed as a list of paycode data.
     */
    suspend fun doGenerateFuelPaycode(
        paycodeAmount: Double,
        productId: String,
        paycodeType: String
    ): Result2<Response<List<FuelPayCodeModelData>>> {
        return try {
            val jsonObject = buildDeviceInfoJson()
            // org.json writes a whole-valued Double without its fraction, so 500.0 is sent as 500
            // while 499.5 stays 499.5. A NaN or infinite amount makes put throw, and the catch
            // then returns ResourceError.
            jsonObject.put("paycode_amount", paycodeAmount)
            jsonObject.put("product_Id", productId)
            jsonObject.put("paycode_Type", paycodeType)
            jsonObject.put("user_mobile_or_userid", getUserMobile())
            val requestBody = jsonObject.toString()
                .toRequestBody("application/json; charset=utf-8".toMediaType())
            val response = networkApi.generateFuelPayCode(requestBody)
            if (response.isSuccessful) {
                val type = object : TypeToken<Response<List<FuelPayCodeModelData>>>() {}.type
                // This is the same Gson round trip as above, assigned straight to the explicitly
                // typed value so no cast is needed.
                val mappedData: Response<List<FuelPayCodeModelData>> = gson.fromJson(gson.toJson(response), type)
                Result2.Success(mappedData)
            } else {
                val errorMessage = parseErrorMessage(gson, response, false)
                Result2.ServerError(errorMessage)
            }
        } catch (e: Exception) {
            Result2.ResourceError()
        }
    }

    /**
     * Asks for a token with the user's number under mobile_No. The success carries a Response of
     * GyftrResponse, but the declared Result2<Any> means callers must cast it. Here an exception
     * becomes NetworkError and keeps the exception, unlike the ResourceError used by most calls
     * above.
     */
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

    /**
     * Puts a numeric user id, not a mobile string, under user_mobile_or_userid. As a Long it is
     * sent as a JSON number. A success is a list of association data behind Result2<Any>.
     */
    suspend fun doGetAllAssociationRequest(userId: Long): Result2<Any> {
        return try {
            val jsonObject = buildDeviceInfoJson()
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

    /**
     * Starts from buildUserInfoJson rather than the device-info JSON and adds only role_id. The
     * success is typed as AppSettingModelData, and exceptions keep their cause in NetworkError.
     */
    suspend fun doGetAppSettingCall(roleId: String): Result2<Response<AppSettingModelData>> {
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

    /**
     * Starts from the user-info JSON, adds the user's number and a banner category, and parses the
     * payload into the dashboard Data model. The declared Result2<Any> means callers must cast the
     * result.
     */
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


    /**
     * Fetches one page of wallet history. Every filter is passed through as the caller's string
     * without checks, and pageNumber is sent as a JSON number so the server can page the results.
     */
    suspend fun doGetTransactionWalletHistory(
        fromDate: String,
        toDate: String,
        year: String,
        month: String,
        category: String,
        transType: String,
        transactionStatus: String,
        pageNumber: Int
    ): Result2<Response<List<TransactionData>>> {
        return try {

            // The base is the user-info JSON; the user's number is then added under mobile_No next
            // to the date filters.
            val jsonobj = buildUserInfoJson()

            jsonobj.put("from_Date", fromDate)
            jsonobj.put("mobile_No", getUserMobile())
            jsonobj.put("to_Date", toDate)
            jsonobj.put("year", year)
            jsonobj.put("month", month)
            jsonobj.put("category", category)
            jsonobj.put("trans_Type", transType)
            jsonobj.put("transaction_Status", transactionStatus)
            jsonobj.put("pageNumber", pageNumber)

            val body = jsonobj.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

            val result = networkApi.getWalletTransactionHistory(body)

            if (result.isSuccessful) {
                val type = object : TypeToken<Response<List<TransactionData>>>() {}.type
                // The generic argument and the TypeToken name the same type, so the parse yields a
                // list of transaction data with no unchecked cast.
                val transactionResult = gson.fromJson<Response<List<TransactionData>>>(
                    gson.toJson(result),
                    type
                )

                Result2.Success(transactionResult)
            } else {
                val msg = parseErrorMessage(gson, result, false)
                Result2.ServerError(msg)
            }

        } catch (ex: Exception) {
            // Only this method logs the exception through Timber before it returns the detail-free
            // ResourceError.
            Timber.e(ex)
            Result2.ResourceError()
        }
    }
    /**
     * Reads the user's recent wallet transactions. The try is a statement here, so each branch and
     * the catch return explicitly, and the Type comes from WalletRecentTransactionResponseType
     * instead of an inline TypeToken.
     */
    suspend fun doGetWalletRecentTransaction(
    ): Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.getWalletRecentTransaction.Data>>> {
        try {
            val jsonobj = buildUserInfoJson()
            jsonobj.put("user_mobile_or_userid", getUserMobile())

            val body =
                jsonobj.toString()
                    .toRequestBody("application/json; charset=utf-8".toMediaType())

            val walletBalanceResult = networkApi.getWalletRecentTransactions(body)


            return if (walletBalanceResult.isSuccessful) {
                val type = WalletRecentTransactionResponseType().type
                val recentWalletTransactionResult =
                    gson.fromJson<Response<List<com.mitetix.modelLiveData.regiserUser.model.getWalletRecentTransaction.Data>>>(
                        gson.toJson(walletBalanceResult),
                        type
                    )

                Result2.Success(recentWalletTransactionResult)
            } else {
                val msg = parseErrorMessage(gson, walletBalanceResult, false)
                Result2.ServerError(msg)
            }

        } catch (ex: Exception) {
            return Result2.ResourceError()
        }
    }

    /**
     * This balance call posts to the V2 balance endpoint and expects a list of getWalletBalance
     * Data items. Exceptions become ResourceError.
     */
    suspend fun doGetWalletBalance(
    ): Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.getWalletBalance.Data>>> {
        try {
            val jsonobj = buildUserInfoJson()
            jsonobj.put("user_mobile_or_userid", getUserMobile())

            val body =
                jsonobj.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

            val walletBalanceResult = networkApi.getUserWalletBalanceV2(body)

            return if (walletBalanceResult.isSuccessful) {
                val type = object : TypeToken<Response<List<com.mitetix.modelLiveData.regiserUser.model.getWalletBalance.Data>>>() {}.type
                val walletTranssaction = gson.fromJson<Response<List<com.mitetix.modelLiveData.regiserUser.model.getWalletBalance.Data>>>(
                    gson.toJson(walletBalanceResult),
                    type
                )

                Result2.Success(walletTranssaction)
            } else {
                val msg = parseErrorMessage(gson, walletBalanceResult, false)
                Result2.ServerError(msg)
            }

        } catch (ex: Exception) {
            return Result2.ResourceError()
        }
    }

    /**
     * Sends the same number twice, under User_mobile and User_mobile_or_userid, both capitalised,
     * on top of the device-info JSON. The result is typed as a list of WalletBalance, and
     * exceptions keep their cause in NetworkError.
     */
    suspend fun doGetUserWalletBalance(): Result2<Response<List<WalletBalance>>> {
        try {
            val jsonobj = buildDeviceInfoJson()
            jsonobj.put("User_mobile", getUserMobile())
            jsonobj.put("User_mobile_or_userid", getUserMobile())


            val body =
                jsonobj.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

            val userWalletBalanceResult = networkApi.getUserWalletBalance(body)

            return if (userWalletBalanceResult.isSuccessful) {
                val type =
                    object : TypeToken<Response<List<WalletBalance>>>() {}.type
                val userWalletBalance = gson.fromJson<Response<List<WalletBalance>>>(
                    gson.toJson(userWalletBalanceResult),
                    type
                )

                Result2.Success(userWalletBalance)
            } else {
                val msg = parseErrorMessage(gson, userWalletBalanceResult, false)
                Result2.ServerError(msg)
            }

        } catch (ex: Exception) {
            return Result2.NetworkError(ex)
        }
    }
    /**
     * Parses the payback balance into the same getWalletBalance Data model that the wallet balance
     * call uses. The request has only the user's number added to the device-info JSON.
     */
    suspend fun doGetUserPaybackBalance(): Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.getWalletBalance.Data>>> {
        try {
            val jsonobj = buildDeviceInfoJson()
            jsonobj.put("user_mobile_or_userid", getUserMobile())

            val body =
                jsonobj.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

            val getUserPaybackBalanceResult = networkApi.getUserPaybackBalance(body)

            return if (getUserPaybackBalanceResult.isSuccessful) {
                val type = object : TypeToken<Response<List<com.mitetix.modelLiveData.regiserUser.model.getWalletBalance.Data>>>() {}.type
                val paybackBalance = gson.fromJson<Response<List<com.mitetix.modelLiveData.regiserUser.model.getWalletBalance.Data>>>(
                    gson.toJson(getUserPaybackBalanceResult),
                    type
                )

                Result2.Success(paybackBalance)
            } else {
                val msg = parseErrorMessage(gson, getUserPaybackBalanceResult, false)
                Result2.ServerError(msg)
            }

        } catch (ex: Exception) {
            return Result2.ResourceError()
        }
    }

    /**
     * Posts the device-info JSON with nothing added, so the server must identify the user from
     * those base fields alone. The payload is typed as DataVoucherList.
     */
    suspend fun doGetVoucherList(): Result2<Response<DataVoucherList>> {
        try {

            val jsonobj = buildDeviceInfoJson()
            val body =
                jsonobj.toString()
                    .toRequestBody("application/json; charset=utf-8".toMediaType())
            val result = (networkApi.loadVouchagramWallet(body))


            if (result.isSuccessful) {
                val type =
                    object : TypeToken<Response<DataVoucherList>>() {}.type
                val voucherListResult = gson.fromJson<Response<DataVoucherList>>(
                    gson.toJson(result),
                    type
                )

                return Result2.Success(voucherListResult)
            } else {
                val msg = parseErrorMessage(gson, result, false)
                return Result2.ServerError(msg)
            }
        } catch (ex: Exception) {
            // The exception is only written to the debug log before the caller receives the
            // detail-free ResourceError.
            Log.d("Exception","Exception"+ex)
            return Result2.ResourceError()
        }
    }



    /**
     * Runs the whole request and parse on Dispatchers.IO and returns the result to the caller's
     * context. The user's number goes under the lowercase key user_mobile, and the payload is a
     * list of coin balances.
     */
    suspend fun doHappyCoinsGetUserBalance()
            : Result2<Response<List<HappyCoinsGetBalance>>> {

        return withContext(Dispatchers.IO) {
            try {
                val data = buildDeviceInfoJson().apply {
                    // Inside apply, put targets the device-info object, so the block returns the
                    // same object with user_mobile added.
                    put("user_mobile", userMobile)
                }

                val requestBody = data.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
                val response = networkApi.getHappyCoinsBalance(requestBody)

                if (response.isSuccessful) {
                    val userListType = object : TypeToken<Response<List<HappyCoinsGetBalance>?>?>() {}.type
                    val result: Response<List<HappyCoinsGetBalance>> = gson.fromJson(gson.toJson(response), userListType)
                    Result2.Success(result)
                } else {
                    val message = parseErrorMessage(gson, response, false)
                    Result2.ServerError(message)
                }

            } catch (e: Exception) {
                Result2.ResourceError()
            }
        }
    }

    /**
     * The points value is kept as a String and sent as a quoted JSON string, so "100" reaches the
     * server as "100", not 100. The result is typed as a list of redemption data.
     */
    suspend fun doHappyCoinsPointRedeemption(pointsToBlock: String)
            : Result2<Response<List<PaybackRedeemData>>> {

        return withContext(Dispatchers.IO) {
            try {
                val data = buildDeviceInfoJson().apply {
                    put("pointsToBlock", pointsToBlock)
                }

                val requestBody = data.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

                val response = networkApi.redeemHappyCoinsPoints(requestBody)

                if (response.isSuccessful) {
                    val userListType = object : TypeToken<Response<List<PaybackRedeemData>?>?>() {}.type
                    val result: Response<List<PaybackRedeemData>> = gson.fromJson(gson.toJson(response), userListType)
                    Result2.Success(result)
                } else {
                    val message = parseErrorMessage(gson, response, false)
                    Result2.ServerError(message)
                }

            } catch (e: Exception) {
                Result2.ResourceError()
            }
        }
    }

    /**
     * Sends the same request shape as the redemption above to the conversion endpoint. It expects
     * a single redemption data object rather than a list.
     */
    suspend fun doHappyCoinsToZillionConversion(pointsToBlock: String)
            : Result2<Response<PaybackRedeemData>> {

        return withContext(Dispatchers.IO) {
            try {
                val data = buildDeviceInfoJson().apply {
                    put("pointsToBlock", pointsToBlock)
                }

                val requestBody = data.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

                val response = networkApi.convertHappyCoinsToZillion(requestBody)

                if (response.isSuccessful) {
                    val userListType = object : TypeToken<Response<PaybackRedeemData?>?>() {}.type
                    val result: Response<PaybackRedeemData> = gson.fromJson(gson.toJson(response), userListType)
                    Result2.Success(result)
                } else {
                    val message = parseErrorMessage(gson, response, false)
                    Result2.ServerError(message)
                }

            } catch (e: Exception) {
                Result2.ResourceError()
            }
        }
    }

    /**
     * Reports an aborted payment request for an order on Dispatchers.IO. On success the payload
     * stays an untyped Map of String to Any.
     */
    suspend fun doIciciRequestAborted(orderId: String, rawTransactionId: String?): Result2<Response<Map<String, Any>>> {
        return withContext(Dispatchers.IO) {
            try {
                val data = buildDeviceInfoJson().apply {
                    put("order_Id", orderId)
                    // rawTransactionId may be null. org.json's put removes the key when given
                    // null, so in that case the body simply has no raw_Transaction_Id field.
                    put("raw_Transaction_Id", rawTransactionId)
                    put("mobile_No", userMobile)
                }

                val requestBody = data.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
                val response = networkApi.iciciUpiRequestAborted(requestBody)

                if (response.isSuccessful) {
                    val userListType = object : TypeToken<Response<Map<String, Any>>?>() {}.type
                    val result: Response<Map<String, Any>> = gson.fromJson(gson.toJson(response), userListType)
                    Result2.Success(result)
                } else {
                    // Starts from the HTTP status message, so that message is what the caller gets
                    // when the nested lookup below finds nothing.
                    var toastMessage = response.message

                    // Prefer the gateway's resultInfo text from data[0].apI_Message.body when present
                    val jsonObject = JSONObject(gson.toJson(response))
                    // optJSONArray returns null when data is missing or is not an array, and that
                    // case leaves the status message in place.
                    val dataArray = jsonObject.optJSONArray("data")
                    if (dataArray != null && dataArray.length() > 0) {
                        val dataObject = dataArray.optJSONObject(0)
                        val apiMessage = dataObject?.optJSONObject("apI_Message")
                        val body = apiMessage?.optJSONObject("body")
                        if (body != null && body.has("resultInfo")) {
                            // For example, data
                            // [{"apI_Message":{"body":{"resultInfo":{"resultInfo":"Declined"}}}}]
                            // yields "Declined". If resultInfo is present but is not an object,
                            // the result is null, and a missing inner key gives optString's empty
                            // string.
                            toastMessage = body.optJSONObject("resultInfo")?.optString("resultInfo")
                        }
                    }

                    Result2.ServerError(toastMessage)
                }

            } catch (e: Exception) {
                // This also catches a JSONException from building the JSONObject above, so
                // malformed error output ends as ResourceError.
                Result2.ResourceError()
            }
        }
    }



    /**
     * Checks a payment's status by order id alone, on Dispatchers.IO. The payload is typed as
     * merchant QR data, and the error text falls back to the status message when the parsed text
     * is null or empty.
     */
    suspend fun doJusPayTransactionDetails(orderId:String): Result2<Response<MerchantQrData>> {
        return withContext(Dispatchers.IO) {
            try {
                val jsonObject = buildDeviceInfoJson().apply {

                    put("order_Id", orderId)
                }
                val body = jsonObject.toString()
                    .toRequestBody("application/json; charset=utf-8".toMediaType())

                val response = networkApi.checkJuspayStatus(body)
                if (response.isSuccessful) {
                    val userListType = object : TypeToken<Response<MerchantQrData>>() {}.type
                    // The new local shadows the network response, which is still the value
                    // serialised in this initializer. From here on the name means the parsed
                    // object.
                    var response: Response<MerchantQrData> = gson.fromJson(gson.toJson(response), userListType)
                    Result2.Success(response)
                } else {
                    val errMsg = parseErrorMessage(gson, response, false)
                    val finalMsg = if (errMsg.isNullOrEmpty()) response.message else errMsg
                    Result2.ServerError(finalMsg)
                }
            } catch (e: Exception) {
                // Unlike the other calls, any exception becomes a bare Failure with no message or
                // cause.
                Result2.Failure()
            }
        }
    }

    /**
     * Sends the stored app_token, read from securePrefs, alongside the device-info fields. Any
     * exception is wrapped in ExceptionError so the caller keeps the cause.
     */
    suspend fun doLogout(): Result2<Response<GetLoginInfoResponse>> {
        return withContext(Dispatchers.IO) {
            try {
                val jsonObject = buildDeviceInfoJson().apply {
                    val token = securePrefs.preferences.getString("app_token","")?:""
                    put("token", token)

                }
                val body = jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

                val response = networkApi.logout(body)
                if (response.isSuccessful) {
                    val userListType = object : TypeToken<Response<GetLoginInfoResponse>>() {}.type
                    val response: Response<GetLoginInfoResponse> = gson.fromJson(gson.toJson(response), userListType)
                    Result2.Success(response)
                } else {
                    val errMsg = parseErrorMessage(gson, response, false)
                    Result2.ServerError(errMsg)
                }
            } catch (e: Exception) {
                Result2.ExceptionError(e)
            }
        }
    }

    /**
     * Posts the lube category to the mapRetailerMechanic endpoint. The next method sends the
     * identical body to mapRetailerMechanicV2, and both parse into LoyaltyMechanicRetailerList and
     * map exceptions to Failure.
     */
    suspend fun doLoyaltyMechanicCall(lubeCategory:String): Result2<Response<LoyaltyMechanicRetailerList>> {
        return withContext(Dispatchers.IO) {
            try {

                val jsonObject = buildDeviceInfoJson().apply {
                    put("lubeCategory", lubeCategory)
                }
                val body = jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

                val response = networkApi.mapRetailerMechanic(body)
                if (response.isSuccessful) {
                    val userListType = object : TypeToken<Response<LoyaltyMechanicRetailerList>>() {}.type
                    val response: Response<LoyaltyMechanicRetailerList> = gson.fromJson(gson.toJson(response), userListType)
                    Result2.Success(response)
                } else {
                    val errMsg = parseErrorMessage(gson, response, false)
                    Result2.ServerError(errMsg)
                }
            } catch (e: Exception) {
                Result2.Failure()
            }
        }

    }

    /**
     * This is the V2 counterpart of the call above, with the same request, parse and failure
     * mapping. Only the endpoint differs.
     */
    suspend fun doLoyaltyRetailerMechanicCall(lubeCategory:String): Result2<Response<LoyaltyMechanicRetailerList>> {
        return withContext(Dispatchers.IO) {
            try {

                val jsonObject = buildDeviceInfoJson().apply {
                    put("lubeCategory", lubeCategory)
                }
                val body = jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

                val response = networkApi.mapRetailerMechanicV2(body)
                if (response.isSuccessful) {
                    val userListType = object : TypeToken<Response<LoyaltyMechanicRetailerList>>() {}.type
                    val response: Response<LoyaltyMechanicRetailerList> = gson.fromJson(gson.toJson(response), userListType)
                    Result2.Success(response)
                } else {
                    val errMsg = parseErrorMessage(gson, response, false)
                    Result2.ServerError(errMsg)
                }
            } catch (e: Exception) {
                Result2.Failure()
            }
        }

    }

    /**
     * Redeems lube loyalty points. The body carries the points, the user's number, a name built
     * from stored profile fields, and the typeOfLoyaltyID, redeemType and version values that are
     * fixed in this code and do not depend on any input.
     */
    suspend fun doLubeCoinRedemption(redeemPoints:String): Result2<Response<PaybackRedeemData>> {
        return withContext(Dispatchers.IO) {
            try {

                val jsonObject = buildDeviceInfoJson().apply {

                    put("redeemPoints", redeemPoints)

                    val mobile = userMobile
                    put("mobileNumber", mobile)
                    put("typeOfLoyaltyID", 64503)
                    put("redeemType", "L")
                 // The name comes from prefs, not securePrefs. The two parts are joined with one
                 // space, so a missing last name leaves a trailing space after the first name.
                 var   name=prefs.preferences.getString("first_name","")?:""
                    name = name +" "+ (prefs.preferences.getString("last_name","")?:"")
                    put("name",name)
                    put("version","1.1.1")

                }
                val body = jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

                val response = networkApi.redeemLubeLoyaltyPoints(body)
                if (response.isSuccessful) {
                    val userListType = object : TypeToken<Response<PaybackRedeemData>>() {}.type
                    val response: Response<PaybackRedeemData> = gson.fromJson(gson.toJson(response), userListType)
                    Result2.Success(response)
                } else {
                    val errMsg = parseErrorMessage(gson, response, false)
                    Result2.ServerError(errMsg)
                }
            } catch (e: Exception) {
                Result2.Failure()
            }
        }
    }



    /**
     * Marks notifications by id. The ids go into the Not_Id JSON array in list order, with
     * duplicates kept, and an empty list sends an empty array.
     */
    suspend fun doUserUpdatePushNotificationStatus(notIds: ArrayList<Int>): Result2<Any> {
        return try {
            val json = buildUserInfoJson()

            val array = JSONArray()
            for (id in notIds) {
                array.put(id)
            }
            json.put("Not_Id", array)

            val bodyRequest = json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
            val response = networkApi.updatePushNotificationStatus(bodyRequest)

            if (response.isSuccessful) {
                // Round-trip through JSON to parse the payload into the typed response
                Result2.Success(gson.fromJson<Response<Any>>(gson.toJson(response), object : TypeToken<Response<Any>>() {}.type))
            } else {
                Result2.ServerError(parseErrorMessage(gson, response, false))
            }
        } catch (e: Exception) {
            Result2.ResourceError()
        }
    }

    /**
     * Validates a VPA and QR type against the device-info JSON. A success is a list of
     * QRValidationVPADataResponse behind Result2<Any>.
     */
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
                // This branch uses only the HTTP status message and never calls parseErrorMessage,
                // so any error text in the response body is not read.
                Result2.ServerError(response.message)
            }
        } catch (e: Exception) {
            Result2.ResourceError()
        }
    }

    /**
     * Sends the user-info JSON with nothing added. Because the body is an expression, the return
     * type is inferred from the Success, ServerError and NetworkError branches, so changing any
     * branch can change the public signature.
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
        Result2.NetworkError(e)
    }

    /**
     * Sends the vehicle number to the deactivation endpoint. As with the product call above, the
     * return type is inferred from the try expression's branches.
     */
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

    /**
     * Posts the consumer id to start eKYC and returns the SDK parameters typed as
     * LpgEKycSdkParameters. Exceptions keep their cause in NetworkError.
     */
    suspend fun getEKycSdkParameters(uniqueConsumerId: String): Result2<Response<LpgEKycSdkParameters>> {
        return try {
            val json = buildDeviceInfoJson()
            json.put("uniqueConsumerId", uniqueConsumerId)

            val bodyRequest = json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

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


    /**
     * Saves a slot booking on Dispatchers.IO. Latitude and longitude are read from SessionState at
     * call time, so they reflect whatever position was stored last, not anything carried by the
     * request object.
     */
    suspend fun saveSlotBookingDetails(
        request: SaveBookingSlotRequest
    ): Result2<Response<SaveSlotBookingDetailsResponse>> {
        return withContext(Dispatchers.IO) {
            try {
                val bodyJson = buildDeviceInfoJson()
                bodyJson.put("latitude",  SessionState.latitude)
                bodyJson.put("longitude", SessionState.longitude)
                // The request's field names are remapped here. vehicleNo is sent as vehicleNumber,
                // merchantId as merchantid and bookingType as booking_Type.
                bodyJson.put("vehicleNumber", request.vehicleNo)
                bodyJson.put("fuelType", request.fuelType)
                bodyJson.put("startTime", request.startTime)
                bodyJson.put("amount",    request.amount)
                bodyJson.put("merchantid", request.merchantId)
                bodyJson.put("booking_Type", request.bookingType)

                val body = bodyJson.toString()
                    .toRequestBody("application/json; charset=utf-8".toMediaType())

                val response = networkApi.saveSlotBookingDetails(body)
                if (response.isSuccessful()) {
                    // Round-tripping through Gson yields the typed booking response.
                    val userListType = object : TypeToken<Response<SaveSlotBookingDetailsResponse>>() {}.type
                    // fromJson's generic type is inferred from the declared Result2 type, so no
                    // explicit type argument is needed here.
                    Result2.Success(
                        gson.fromJson(gson.toJson(response), userListType)
                    )
                } else
                    Result2.ServerError(parseErrorMessage(gson, response, false))
            } catch (e: Exception) {
                Result2.NetworkError(e)
            }
        }
    }

    // core: the request JSON (device info fields) and the user's mobile number as the extension calls read them
    fun requestJson() = buildDeviceInfoJson()
    /**
     * Builds the same device-info JSON as requestJson; the two differ only by name.
     */
    fun pumpRequestJson() = buildDeviceInfoJson()
    /**
     * JvmName keeps this function from clashing on the JVM with the getter generated for the
     * private mobileNumber property, which calls back into this function.
     */
    @JvmName("mobileNumber") fun getMobileNumber(): String = userMobile

    // ADDMONEY: the ICICI UPI "request presented" call of the add-money and merchant payment flows
    // (same body and error reading as doIciciRequestAborted, on the request_presented route)
    suspend fun doGetIciciRequestPresented(orderId: String, rawTransactionId: String): Result2<Response<Map<String, Any>>> {
        // Mirrors the aborted-request call but posts to the presented endpoint. rawTransactionId
        // is non-null here, so raw_Transaction_Id is always present in the body.
        return withContext(Dispatchers.IO) {
            try {
                val data = buildDeviceInfoJson().apply {
                    put("order_Id", orderId)
                    put("raw_Transaction_Id", rawTransactionId)
                    put("mobile_No", userMobile)
                }

                val requestBody = data.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
                val response = networkApi.iciciUpiRequestPresented(requestBody)

                if (response.isSuccessful) {
                    val userListType = object : TypeToken<Response<Map<String, Any>>?>() {}.type
                    val result: Response<Map<String, Any>> = gson.fromJson(gson.toJson(response), userListType)
                    Result2.Success(result)
                } else {
                    var toastMessage = response.message
                    // This reads the same nested data[0] path as the aborted call. A missing or
                    // empty data array leaves the status message as the text.
                    val jsonObject = JSONObject(gson.toJson(response))
                    val dataArray = jsonObject.optJSONArray("data")
                    if (dataArray != null && dataArray.length() > 0) {
                        val body = dataArray.optJSONObject(0)?.optJSONObject("apI_Message")?.optJSONObject("body")
                        if (body != null && body.has("resultInfo")) {
                            // As in the aborted call, a non-object resultInfo gives null, and an
                            // object without the inner key gives an empty string.
                            toastMessage = body.optJSONObject("resultInfo")?.optString("resultInfo")
                        }
                    }
                    Result2.ServerError(toastMessage)
                }
            } catch (e: Exception) {
                // JSON building, serialising and network exceptions all end here as ResourceError,
                // without the exception.
                Result2.ResourceError()
            }
        }
    }
}
