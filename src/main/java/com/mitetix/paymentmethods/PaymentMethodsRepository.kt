/*
 * Sends the payment-method fetch and save requests and turns their replies into Result2 values.
 * The fetch sends device-info JSON plus the mobile number. The save sends user-info JSON with one
 * entry per ValidateStatus. Both run on Dispatchers.IO and use the base class's networkApi, gson
 * and userMobile.
 */
package com.mitetix.paymentmethods

import com.mitetix.base.BaseRepository
import com.mitetix.constants.MyPreferences
import com.mitetix.constants.UserDataPreferences
import com.mitetix.constants.EncryptedPrefsInitializer
import com.mitetix.net.RefuelApiService
import com.mitetix.modelLiveData.regiserUser.model.getPaymentMetthod.Data
import com.mitetix.modelLiveData.regiserUser.model.savePaymentMethod.ValidateStatus
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

class PaymentMethodsRepository(
    refuelApiService: RefuelApiService,
    myPreferences: MyPreferences,
    userDataPreferences: UserDataPreferences,
    encryptedPrefsInitializer: EncryptedPrefsInitializer
) : BaseRepository(refuelApiService, myPreferences, userDataPreferences) {

  suspend fun doPaymentMethodsCall(): Result2<Response<ArrayList<Data>>> {
        return withContext(Dispatchers.IO) {
            try {
                val paymentMethodsJsonObj = buildDeviceInfoJson()
                // put replaces any "user_mobile" key that buildDeviceInfoJson may already have
                // added.
                paymentMethodsJsonObj.put("user_mobile", userMobile)

                val requestBodyJsonObject = paymentMethodsJsonObj.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
                val response = networkApi.getPaymentMethods(requestBodyJsonObject)
                if (response.isSuccessful) {
                    val objectType =
                        object : TypeToken<Response<ArrayList<Data>>>() {}.type
                    // The reply is turned into a JSON tree and mapped back through a TypeToken, so
                    // the generic type is kept and the list items become Data objects instead of
                    // maps.
                    val paymentMethodsList =
                        gson.fromJson<Response<ArrayList<Data>>>(gson.toJsonTree(response),objectType)

                    Result2.Success(paymentMethodsList)
                } else {
                    // An unsuccessful reply becomes a ServerError that carries the message from
                    // parseErrorMessage.
                    Result2.ServerError(errorMessage = parseErrorMessage(gson, response, false))
                }
            } catch (e: Exception) {
                // Any exception thrown while building the JSON, making the call or parsing the
                // reply becomes a ResourceError, and the exception's detail is dropped.
                Result2.ResourceError()
            }
        }
    }

    suspend fun doSavePaymentMethods(
        statusesArrayList: ArrayList<ValidateStatus>
    ): Result2<Response<List<Data>>> {
        return withContext(Dispatchers.IO) {
            try {

                val savePaymentMethodsJsonObj = buildUserInfoJson()
                // The save request uses the key "user_mobile_or_userid" where the fetch uses
                // "user_mobile".
                savePaymentMethodsJsonObj.put("user_mobile_or_userid", userMobile)

                val innerJsonArray = JSONArray()
                // Each status becomes a {status, paymentMethodID} object, in list order. An empty
                // list still sends "paymentMethod": [].
                for (status in statusesArrayList) {

                    val innerJsonObject = JSONObject()
                    innerJsonObject.put("status", status.status)
                    innerJsonObject.put("paymentMethodID", status.paymentModeId)

                    innerJsonArray.put(innerJsonObject)
                }
                savePaymentMethodsJsonObj.put("paymentMethod", innerJsonArray)

                val requestBodyJsonObject =
                    savePaymentMethodsJsonObj.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
                val response = networkApi.savePaymentMethod(requestBodyJsonObject)

                if (response.isSuccessful) {
                    val objectType =
                        object : TypeToken<Response<List<Data>>>() {}.type
                    val paymentMethodsList =
                        gson.fromJson<Response<List<Data>>>(gson.toJsonTree(response),objectType)

                    Result2.Success(paymentMethodsList)
                } else {
                    Result2.ServerError(errorMessage = parseErrorMessage(gson, response, false))
                }
            } catch (e: Exception) {
                Result2.ResourceError()
            }
        }
    }


}
