/*
 * Raises a Suraksha hose replacement request for one consumer and returns the server's answer. The
 * consumer ID, consumer type, hose type and validity date are added to the device-info JSON under
 * capitalised keys, while email stays lower case. The result is posted as UTF-8 JSON.
 */
package com.mitetix.ui.repos

import com.mitetix.base.BaseRepository
import com.mitetix.model.suraksha.DataSurakshaList
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun CustomerRepository.doRaiseSurakshaHoseReplacement(uniqueConsumerId : String,
                                                          consumerType : String,
                                                          surakshaHoseType : String,
                                                          validityDate : String,
                                                          email : String,) : Result2<*>{
    return try {
        val json = buildDeviceInfoJson().apply {
            put("UniqueConsumerId", uniqueConsumerId)
            put("ConsumerType", consumerType)
            put("SurakshaHoseType", surakshaHoseType)
            put("ValidityDate", validityDate)
            put("email", email)
        }
        val response = networkApi.raiseSurakshaHoseReplacementRequest(json.toString().toRequestBody("application/json; charset=utf-8".toMediaType()))
        if (response.isSuccessful) {
            val type = object : TypeToken<Response<DataSurakshaList>>() {}.type
            // On success the returned object is re-serialised and parsed as
            // Response<DataSurakshaList>. The declared Result2<*> hides that type, so callers must
            // cast to reach it.
            val responseResult = gson.fromJson<Response<DataSurakshaList>>(gson.toJson(response), type)
            Result2.Success(responseResult)
        } else {
            // The server's own error message is parsed from the body and reported
            Result2.ServerError(BaseRepository.parseErrorMessage(gson, response, false))
        }
    }catch (e: Exception){
        // Any exception, whether from the call or from parsing, is dropped, and only a
        // ResourceError with no detail is returned.
        Result2.ResourceError()
    }
}
