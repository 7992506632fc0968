/*
 * Fetches store-locator data and a store token for the shop screen. Each call builds a JSON body
 * from buildUserInfoJson, posts it through networkApi and turns the outcome into a Result2. A
 * successful response is re-parsed with gson into a typed Response. A non-successful response
 * becomes ServerError, carrying the text from BaseRepository.parseErrorMessage. Any exception,
 * whether it comes from building the body, from the call itself or from parsing, ends as
 * ResourceError.
 */
package com.mitetix.happyshop

import android.util.Log
import com.mitetix.base.BaseRepository
import com.mitetix.constants.MyPreferences
import com.mitetix.constants.UserDataPreferences
import com.mitetix.constants.EncryptedPrefsInitializer
import com.mitetix.net.RefuelApiService
import com.mitetix.model.rodeo.RodeoTokenResponse
import com.mitetix.modelLiveData.regiserUser.model.getHappyStore.GetHappyStoreResponse
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The first three constructor arguments go to BaseRepository, which supplies networkApi, gson,
 * userMobile and buildUserInfoJson.
 */
class HappyShopRepository(
    api: RefuelApiService,
    preferences: MyPreferences,
    userPreferences: UserDataPreferences,
    encrypted: EncryptedPrefsInitializer
) : BaseRepository(api, preferences, userPreferences) {

    /**
     * The request body carries only the base user info JSON, with no store-specific fields.
     */
    suspend fun doGetRodeoStoreLocatorAllCall(): Result2<Response<GetHappyStoreResponse>> {
        return try {
            val jsonObject = buildUserInfoJson()
            val requestBody = jsonObject.toString()
                .toRequestBody("application/json; charset=utf-8".toMediaType())

            // Making the API call in the try-catch for network exceptions
            val result = networkApi.getRodeoStoreLocatorAll(requestBody)
            // The inner try catches parsing and error-extraction failures, and the outer try
            // catches failures in body building and in the call. Both paths return ResourceError,
            // with no message.
            try {
                if (result.isSuccessful) {
                    // An anonymous TypeToken subclass keeps the full generic type, which a plain
                    // class reference would lose through erasure.
                    val listType = object : TypeToken<Response<GetHappyStoreResponse>>() {}.type
                    // The result object is serialized to a JSON tree and then read back as the
                    // typed Response, so only fields that gson can see on it carry over.
                    val response = gson.fromJson<Response<GetHappyStoreResponse>>(gson.toJsonTree(result), listType)

                    Result2.Success(response)
                } else {
                    val errorMessage = BaseRepository.parseErrorMessage(gson, result, false)
                    Result2.ServerError(message = errorMessage)
                }
            } catch (e: Exception) {
                Result2.ResourceError()
            }
        } catch (e: Exception) {
            Result2.ResourceError()
        }
    }

    /**
     * The body is built in its own try, so a failure there logs the error and returns before any
     * network call is made.
     */
    suspend fun doGetRodeoTokenCall(storeId: String): Result2<com.mitetix.net.response.Response<List<RodeoTokenResponse>>> {
        // Build the request body inside a try-catch block
        val requestBody = try {
            val jsonObject = buildUserInfoJson()
            // These two keys are added on top of the base user info, so the token request names
            // both the store and the user's mobile number.
            jsonObject.put("storeId", storeId)
            jsonObject.put("mobile_No", userMobile)
            jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        } catch (e: Exception) {
            Log.e("Error", e.localizedMessage, e)
            return Result2.ResourceError()
        }
        
        // Unlike the store-locator call, each failure path here logs the exception before it
        // returns ResourceError.
        return try {
            // Making the API call in the try-catch for network exceptions
            val result = networkApi.getRodeoToken(requestBody)
            try {
                if (result.isSuccessful) {
                    val listType = object : TypeToken<com.mitetix.net.response.Response<List<RodeoTokenResponse>>>() {}.type
                    val response = gson.fromJson<com.mitetix.net.response.Response<List<RodeoTokenResponse>>>(gson.toJsonTree(result), listType)

                    Result2.Success(response)
                } else {
                    val errorMessage = BaseRepository.parseErrorMessage(gson, result, false)
                    Result2.ServerError(message = errorMessage)
                }
            } catch (e: Exception) {
                Log.e("Error", e.localizedMessage, e)
                Result2.ResourceError()
            }
        } catch (e: Exception) {
            Log.e("Error", e.localizedMessage, e)
            Result2.ResourceError()
        }
    }

}
