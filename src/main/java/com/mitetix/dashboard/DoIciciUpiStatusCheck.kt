/*
 * Sends an ICICI UPI transaction's status details to the backend and returns the reply re-parsed
 * as a Response of the status record. The caller's values are copied into the device-info JSON
 * object under the server's key names. That object is posted as a UTF-8 JSON body through
 * networkApi, then round-tripped through Gson into the typed result. Any exception along the way
 * becomes ResourceError.
 */
package com.mitetix.dashboard

import com.mitetix.modelLiveData.regiserUser.model.validateMpin.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun HomeRepository.doIciciUpiStatusCheck(
    orderId: String,
    rawTransactionId: String,
    amount: String,
    paymentMethod: String,
    paymentMode: String,
    bankRrn: String,
    payeeVa: String,
    payeeName: String,
    payerVa: String,
    sdkSeq: String,
    transSource: String,
    payerName: String,
    providerId: String,
    providerName: String,
    upiTxnStatus: String,
    merchantTransactionId: String,
    seq: String,
    mccCode: String,
    accountNo: String,
    responseCode: String
): Result2<Response<Data>> {

    return try {

        val body = buildDeviceInfoJson().apply {
            put("order_Id", orderId)
            put("raw_Transaction_Id", rawTransactionId)
            // The mobile number comes from the stored user via getUserMobile, not from a
            // parameter.
            put("mobile_No", getUserMobile())
            put("amount", amount)
            put("payment_Method", paymentMethod)
            put("payment_Mode", paymentMode)
            put("bank_Name", 0)
            put("bank_RRN", bankRrn)
            put("payee_VA", payeeVa)
            put("payee_Name", payeeName)
            put("payer_VA", payerVa)
            // rawTransactionId is sent twice, under raw_Transaction_Id and again under txn_Id.
            put("txn_Id", rawTransactionId)
            put("SDK_SEQ", sdkSeq)
            put("trans_Source", transSource)
            put("payer_Name", payerName)
            put("provider_ID", providerId)
            put("provider_Name", providerName)
            put("upitxnStatus", upiTxnStatus)
            put("Merchant_Transaction_Id", merchantTransactionId)
            // transaction_For is fixed here rather than passed in by the caller, unlike in
            // doInitPayment where it comes from the request.
            put("transaction_For", "504")
            put("seq", seq)
            put("MCC_Code", mccCode)
            put("AccountNo", accountNo)
            put("Response_Code", responseCode)
            put("Transaction_Date", "")
        }.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

        val response = networkApi.checkIciciUpiStatus(body)
        // The Gson round trip re-reads the response as the status record (validateMpin.Data).
        val type = object : TypeToken<Response<Data>>() {}.type
        // The anonymous TypeToken subclass keeps the generic Response<Data> type at runtime, so
        // Gson builds Data objects for the payload instead of plain maps.
        val parsed = getGson().fromJson<Response<Data>>(
            getGson().toJson(response),
            type
        )
        Result2.Success(parsed)

    } catch (e: Exception) {
        // Network, JSON-building and parsing failures all collapse into ResourceError, and the
        // exception detail is dropped.
        Result2.ResourceError()
    }
}
