/*
 * Sends the dealer code and mobile number, added to the device-info JSON along with a fixed source
 * of "H", to the duplicate-check call and returns a Result2: Success with the typed body,
 * ServerError with a parsed message, or ResourceError on any other exception.
 */
package com.mitetix.ui.repos

import com.mitetix.base.BaseRepository
import com.mitetix.model.apu.CheckDuplicateApiResponse
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import kotlin.coroutines.cancellation.CancellationException

suspend fun CustomerRepository.checkDuplicateRequest(
    dealerCode: String,
    mobileNo: String
): Result2<Response<CheckDuplicateApiResponse>> {
    return try {
        val body = buildDeviceInfoJson().apply {
            put("DealerCode", dealerCode)
            put("MobileNo", mobileNo)
            put("source", "H")
        }.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

        val response = networkApi.checkDuplicate(body)
        if (response.isSuccessful) {
            val type = object : com.google.gson.reflect.TypeToken<Response<CheckDuplicateApiResponse>>() {}.type
            // The response is turned into a Gson tree and read back through the TypeToken, whose
            // anonymous subclass keeps the generic type that erasure would otherwise drop.
            Result2.Success(gson.fromJson(gson.toJsonTree(response), type))
        } else {
            val errorMsg = BaseRepository.parseErrorMessage(gson, response, false)
            Result2.ServerError(errorMsg)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Any other exception, from building the body to parsing, ends here without a message.
        Result2.ResourceError()
    }
}
