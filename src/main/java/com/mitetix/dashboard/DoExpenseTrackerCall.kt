/*
 * Posts only the user-info JSON to the expense tracker endpoint and maps the reply to a Result2.
 * Exceptions become NetworkError. A successful reply becomes Success, holding a Response read
 * again as a list of ExpenseModel. Anything else becomes ServerError with the parsed message.
 */
package com.mitetix.dashboard

import com.mitetix.base.BaseRepository
import com.mitetix.expense.ExpenseModel
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun HomeRepository.doExpenseTrackerCall(): Result2<Response<*>> {
    val apiResponse: Response<*> = try {
        val data = buildUserInfoJson()

        val requestBody = data.toString()
            .toRequestBody("application/json; charset=utf-8".toMediaType())

        networkApi.getExpenseTracker(requestBody)
    } catch (e: Exception) {
        return Result2.NetworkError(e)
    }

    val error: String = try {
        if (apiResponse.isSuccessful) {
            val type = ExpenseTrackerResponseType().getType()
            val parsed: Response<*> = gson.fromJson(gson.toJson(apiResponse), type)
            return Result2.Success(parsed)
        } else {
            BaseRepository.parseErrorMessage(gson, apiResponse, false)
        }
    } catch (e: Exception) {
        // This is reached if the Gson round trip or the error-message parsing throws; both are
        // reported as NetworkError.
        return Result2.NetworkError(e)
    }

    return Result2.ServerError(error)
}

class ExpenseTrackerResponseType : TypeToken<Response<List<ExpenseModel>>>()
