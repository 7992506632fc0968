/*
 * Posts a voucher's number, type, source, status, GUID and value to
 * networkApi.rechargeVouchagramWallet and maps the reply to a Result2. All six arguments go as
 * strings on top of the device-info JSON. A successful reply is rebuilt by a gson round trip, and
 * an unsuccessful one becomes ServerError.
 */
package com.mitetix.dashboard

import android.util.Log
import com.mitetix.base.BaseRepository
import com.mitetix.model.addmoneyvoucherrecharge.DataAddMoneyRechargeVoucher
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

// Adds money to the wallet with a recharge voucher.

suspend fun HomeRepository.doAddRechargeVoucher(
    voucherNumber: String,
    voucherType: String,
    source: String,
    status: String,
    voucherGuid: String,
    value: String
): Result2<Response<DataAddMoneyRechargeVoucher>> {
    try {
        val jsonObject = buildDeviceInfoJson()
        jsonObject.put("VoucherNumber", voucherNumber)
        jsonObject.put("VoucherType", voucherType)
        jsonObject.put("Source", source)
        jsonObject.put("Status", status)
        // Keys are sent exactly as written, so voucherGuid stays lower-case while the others are
        // capitalised; changing any case changes the field the server sees.
        jsonObject.put("voucherGuid", voucherGuid)
        jsonObject.put("Value", value)
        val jsonObjectString = jsonObject.toString()
        val requestBody: RequestBody =
            jsonObjectString.toRequestBody("application/json; charset=utf-8".toMediaType())
        val response = networkApi.rechargeVouchagramWallet(requestBody)
        if (response.isSuccessful) {
            val object1 = object : TypeToken<Response<DataAddMoneyRechargeVoucher>>() {}.type
            val resultResponse: Response<DataAddMoneyRechargeVoucher> =
                gson.fromJson(gson.toJson(response), object1)
            return Result2.Success(resultResponse)

        } else {
            val responseMessage = parseErrorMessage(gson, response, isStringList = false)
            return Result2.ServerError(responseMessage)
        }
    } catch (e: Exception) {
        // Unlike the sibling calls, exceptions are only logged under the tag Exception and
        // returned as ResourceError, so the caller gets no exception object.
        Log.d("Exception", "Exception" + e)
        return Result2.ResourceError()
    }

}
