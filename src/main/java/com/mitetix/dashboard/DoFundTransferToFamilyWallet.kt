/*
 * Transfers an amount to a family member's wallet by posting the payee mobile, amount and user
 * mobile in the device-info JSON. The reply is mapped to a Result2: a successful one is read again
 * as a list of transfer Data and returned as Success, a non-successful one becomes ServerError
 * with its parsed message, and any exception becomes ResourceError without its cause.
 */
package com.mitetix.dashboard

import com.mitetix.base.BaseRepository
import com.mitetix.modelLiveData.regiserUser.model.transferMoneyPayeeWallet.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun HomeRepository.doFundTransferToFamilyWallet(payeeMobile: String, amt: Double): Result2<Response<*>>
{
    val apiResponse: Response<*> =
        try {
            val data = buildDeviceInfoJson().apply {
                put("payee_Mobile",payeeMobile)
                put("amount",amt)
                put("user_Mobile",userMobile)
            }
            val requestBody = data.toString()
                .toRequestBody("application/json; charset=utf-8".toMediaType())

            networkApi.transferMoneyToPayeeWallet(requestBody)

        } catch (e: Exception)
        {
            return Result2.ResourceError()
        }

    val error: String =
        try {
            if (apiResponse.isSuccessful)
            {
                val type = FundTransferToFamilyWalletResponseType().getType()
                val parsed: Response<*> = gson.fromJson(gson.toJson(apiResponse), type)
                return Result2.Success(parsed)
            } else {
                BaseRepository.parseErrorMessage(gson, apiResponse, false)
            }

        } catch (e: Exception)
        {
            // Parsing failures end up here too and are reported the same way as request failures.
            return Result2.ResourceError()
        }

    return Result2.ServerError(error)
}

class FundTransferToFamilyWalletResponseType : TypeToken<Response<List<Data>>>()
