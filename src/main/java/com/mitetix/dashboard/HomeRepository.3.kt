package com.mitetix.dashboard

import com.mitetix.base.BaseRepository
import com.mitetix.model.voucher.DataVoucherList
import com.mitetix.net.Result
import com.mitetix.net.response.Response
import com.mitetix.net.response.WalletBalance
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import android.util.Log
import timber.log.Timber

class HomeRepository : BaseRepository() {

    /**
     * Posts the filters and the user's mobile as JSON. Any exception, including a failed parse of
     * the reply, is logged and becomes ResourceError.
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
    ): Result {
        return try {

            val jsonobj = buildUserInfoJson()

            // Keys are sent exactly as spelled and cased here, so renaming one changes the request
            // body.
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
                // The anonymous TypeToken subclass keeps the List element type at runtime. With a
                // plain class literal, erasure would leave Gson without it.
                val type = object : TypeToken<Response<List<TransactionData>>>() {}.type
                // The response is written to JSON and read back, so it comes out typed as
                // Response<List<TransactionData>>.
                val transactionResult = gson.fromJson<Response<List<TransactionData>>>(
                    gson.toJson(result),
                    type
                )

                Result.Success(transactionResult)
            } else {
                // A reply that is not successful throws nothing. It becomes ServerError carrying
                // the parsed message.
                val msg = parseErrorMessage(gson, result)
                Result.ServerError(msg)
            }

        } catch (ex: Exception) {
            Timber.e(ex)
            Result.ResourceError()
        }
    }
    /**
     * Unlike doGetTransactionWalletHistory, a failure here is not logged and the exception is
     * dropped. Only ResourceError is returned.
     */
    suspend fun doGetWalletRecentTransaction(
    ): Result {
        try {
            val jsonobj = buildUserInfoJson()
            jsonobj.put("user_mobile_or_userid", getUserMobile())

            val body =
                jsonobj.toString()
                    .toRequestBody("application/json; charset=utf-8".toMediaType())

            val walletBalanceResult = networkApi.getWalletRecentTransactions(body)


            return if (walletBalanceResult.isSuccessful) {
                // Uses the named token class instead of an anonymous one. Both capture the same
                // Response<List<Data>> shape.
                val type = WalletRecentTransactionUserListType().type
                val recentWalletTransactionResult =
                    gson.fromJson<Response<List<com.mitetix.modelLiveData.regiserUser.model.getWalletRecentTransaction.Data>>>(
                        gson.toJson(walletBalanceResult),
                        type
                    )

                Result.Success(recentWalletTransactionResult)
            } else {
                val msg = parseErrorMessage(gson, walletBalanceResult)
                Result.ServerError(msg)
            }

        } catch (ex: Exception) {
            return Result.ResourceError()
        }
    }

    suspend fun doGetWalletBalance(
    ): Result {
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

                Result.Success(walletTranssaction)
            } else {
                val msg = parseErrorMessage(gson, walletBalanceResult)
                Result.ServerError(msg)
            }

        } catch (ex: Exception) {
            return Result.ResourceError()
        }
    }

    /**
     * This call alone returns NetworkError carrying the exception. The other calls return
     * ResourceError without it.
     */
    suspend fun doGetUserWalletBalance(): Result {
        try {
            // Starts from buildDeviceInfoJson rather than buildUserInfoJson, unlike
            // doGetWalletBalance.
            val jsonobj = buildDeviceInfoJson()
            // The same mobile number is sent under two differently named keys.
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

                Result.Success(userWalletBalance)
            } else {
                val msg = parseErrorMessage(gson, userWalletBalanceResult)
                Result.ServerError(msg)
            }

        } catch (ex: Exception) {
            return Result.NetworkError(ex)
        }
    }
    /**
     * Decodes into the same getWalletBalance.Data list type as doGetWalletBalance.
     */
    suspend fun doGetUserPaybackBalance(): Result {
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

                Result.Success(paybackBalance)
            } else {
                val msg = parseErrorMessage(gson, getUserPaybackBalanceResult)
                Result.ServerError(msg)
            }

        } catch (ex: Exception) {
            return Result.ResourceError()
        }
    }

    /**
     * The request carries only the device info fields, with no mobile number added. The reply
     * decodes to a single DataVoucherList, not a list.
     */
    suspend fun doGetVoucherList(): Result {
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

                return Result.Success(voucherListResult)
            } else {
                val msg = parseErrorMessage(gson, result)
                return Result.ServerError(msg)
            }
        } catch (ex: Exception) {
            // Logs through android.util.Log rather than Timber, so this failure bypasses Timber.
            Log.d("Exception","Exception"+ex)
            return Result.ResourceError()
        }
    }

}
