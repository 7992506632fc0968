/*
 * Sends dashboard requests for saving feedback, saving transaction feedback, searching merchants
 * by pin code, submitting complaints and paging push notifications, as extensions on
 * DashboardRepository. Each function starts from a JSON object made by buildDeviceInfoJson or
 * buildUserInfoJson, adds its own fields, posts the text as a UTF-8 JSON body through networkApi
 * and wraps the outcome in Result2. A successful response is turned into a typed Response by a
 * gson round trip, and a failed one becomes ServerError with a message from parseErrorMessage.
 * Thrown exceptions become ResourceError or NetworkError, depending on the function.
 */
package com.mitetix.dashboard

import com.mitetix.constants.SessionState
import com.mitetix.fragments.bookslot.response.demo.serchmerchantbypincode.DataMerchantListResponse
import com.mitetix.modelLiveData.regiserUser.model.getNotificationList.Data as NotificationData
import com.mitetix.modelLiveData.regiserUser.model.insertComplaint.Data as ComplaintData
import com.mitetix.modelLiveData.regiserUser.model.saveFeedbackForm.Answer
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.viewstatement.model.TransactionFeedbackList
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray

internal suspend fun DashboardRepository.doSaveFeedback(
    answers: ArrayList<Answer?>
): Result2<*> {
    // Converting the answers runs before the try, so an exception from gson or JSONArray here
    // reaches the caller instead of becoming ResourceError.
    val answersJson = JSONArray(gson.toJson(answers))
    return try {
        // The name, mobile and email values are read from the repository's own properties at call
        // time, not passed in.
        val json = buildDeviceInfoJson().apply {
            put("answers", answersJson)
            put("first_Name", firstName)
            put("last_Name", lastName)
            put("mobile_Number", userMobile)
            put("user_Email", userEmail)
        }
        val requestBody = json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

        val response = networkApi.saveFeedbackForm(requestBody)
        if (response.isSuccessful) {
            // The response object is serialized with gson and read back as the type given by
            // SaveFeedbackResponseType, so the result holds only the fields that match that
            // Response shape.
            val successResponse: Response<*> = gson.fromJson(
                gson.toJson(response),
                SaveFeedbackResponseType().type
            )
            Result2.Success(successResponse)
        } else {
            // Every function in this file passes removeQuotes = false, so all of them build
            // failure messages the same way.
            val errorMessage = parseErrorMessage(gson, 
                response,
                removeQuotes = false
            )
            Result2.ServerError(errorMessage)
        }
    } catch (e: Exception) {
        // The exception is dropped here: ResourceError carries no cause, unlike the
        // NetworkError(e) used by the merchant search and notification functions.
        Result2.ResourceError()
    }
}

internal suspend fun DashboardRepository.doSaveTransactionFeedbackList(
    transactionId: String,
    transactionFeedbackScales: JSONArray
): Result2<*> {
    return try {
        // The scales array goes in as a nested JSON array, so the request holds it as structured
        // data rather than as a quoted string.
        val json = buildUserInfoJson().apply {
            put("Mobile_No", userMobile)
            put("Transactionid", transactionId)
            put("transactionFeedbackListScale", transactionFeedbackScales)
        }
        val requestBody = json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

        val response = networkApi.saveTransactionFeedbackList(requestBody)
        // Parsing happens before the success check, unlike the other functions, so the failure
        // branch below can read data.reason from the same typed response.
        val successResponse: Response<TransactionFeedbackList> = gson.fromJson(
            gson.toJson(response),
            object : TypeToken<Response<TransactionFeedbackList>>() {}.type
        )
        if (response.isSuccessful)
            Result2.Success(successResponse)
        else {
            // A reason that is null or empty falls back to the parsed error body. A non-empty
            // reason is passed on as the message.
            if (successResponse.data?.reason.isNullOrEmpty()) {
                val errorMessage = parseErrorMessage(gson, 
                    response,
                    removeQuotes = false
                )
                Result2.ServerError(errorMessage)
            } else {
                Result2.ServerError(successResponse.data?.reason)
            }
        }
    } catch (e: Exception) {
        Result2.ResourceError()
    }
}

internal suspend fun DashboardRepository.doSearchMerchantByPinCode(
    pinCode: String
): Result2<*> {
    return try {
        val json = buildDeviceInfoJson().apply {
            // The coordinates come from the shared SessionState at call time, not from
            // parameters.
            put("latitude", SessionState.latitude)
            put("longitude", SessionState.longitude)
            put("Pincode", pinCode)
        }
        val requestBody = json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        val response = networkApi.searchMerchants(requestBody)
        if (response.isSuccessful) {
            val successResponse: Response<DataMerchantListResponse>? = gson.fromJson(
                gson.toJson(response),
                object : TypeToken<Response<DataMerchantListResponse>?>() {}.type
            )
            Result2.Success(successResponse)
        } else {
            val errorMessage = parseErrorMessage(gson, 
                response,
                removeQuotes = false
            )
            Result2.ServerError(errorMessage)
        }
    } catch (e: Exception) {
        // Here the caught exception is passed on inside NetworkError, so callers can inspect what
        // was thrown.
        Result2.NetworkError(e)
    }
}

internal suspend fun DashboardRepository.doSubmitComplaint(
    complaintDesc: String,
    complaintSubjectId: Int,
    mobileNo: String,
    userEmail: String
): Result2<*> {
    return try {
        val json = buildDeviceInfoJson().apply {
            put("complaint_Desc", complaintDesc)
            // The subject id is sent as a JSON number, while mobileNo and userEmail come from the
            // caller rather than from the repository's properties as in doSaveFeedback.
            put("complaint_Subject_Id", complaintSubjectId)
            put("mobile_No", mobileNo)
            put("user_Email", userEmail)
        }
        val requestBody = json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        val response = networkApi.insertComplaint(requestBody)
        if (response.isSuccessful) {
            val successResponse: Response<List<ComplaintData>>? = gson.fromJson(
                gson.toJson(response),
                object : TypeToken<Response<List<ComplaintData>>?>() {}.type
            )
            Result2.Success(successResponse)
        } else {
            val errorMessage = parseErrorMessage(gson, 
                response,
                removeQuotes = false
            )
            Result2.ServerError(errorMessage)
        }
    } catch (e: Exception) {
        Result2.ResourceError()
    }
}

/**
 * Unlike the other functions, the return type names the payload, so callers get
 * Response<ArrayList<NotificationData>?> on success without a cast, and only the page number is
 * added to the user info object.
 */
internal suspend fun DashboardRepository.doUserGetPushNotificationList(
    pageNumber: Int
): Result2<Response<ArrayList<NotificationData>?>> {
    return try {
        val json = buildUserInfoJson().apply {
            put("PageNumber", pageNumber)
        }
        val requestBody = json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

        val response = networkApi.getPushNotificationList(requestBody)
        if (response.isSuccessful) {
            val successResponse: Response<ArrayList<NotificationData>?> = gson.fromJson(
                gson.toJson(response),
                object : TypeToken<Response<ArrayList<NotificationData>?>>() {}.type
            )
            Result2.Success(successResponse)
        } else {
            val errorMessage = parseErrorMessage(gson, 
                response,
                removeQuotes = false
            )
            Result2.ServerError(errorMessage)
        }
    } catch (e: Exception) {
        Result2.NetworkError(e)
    }
}
