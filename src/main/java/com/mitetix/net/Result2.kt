package com.mitetix.net

import com.mitetix.R
import com.mitetix.net.response.Response

/**
 * Outcome of a network call. Each nested class is one outcome, and callers tell them apart by
 * type (or by [status]).
 */
abstract class Result2<out T> {

    enum class Status { SUCCESS, ERROR, LOADING }

    open val status: Status
        get() = Status.ERROR

    // Success with data
    class Success<out T>(val data: T) : Result2<T>() {
        override val status: Status
            get() = Status.SUCCESS
    }

    /**
     * The Response is cast to T without a check, so a wrong T fails only where the response field
     * is read.
     */
    class ApiResponse<out T>(val message: String?, response: Response<*>?) : Result2<T>() {
        @Suppress("UNCHECKED_CAST")
        val response: T? = response as T?

        override val status: Status
            get() = Status.SUCCESS
    }

    /**
     * The server's message, given as `message` (or under the names `errorMsg` / `errorMessage`).
     * A status code or error code that is not given is -1.
     */
    class ServerError(
        message: String? = null,
        val statusCode: Int? = -1,
        val errorCode: Int? = -1,
        errorMsg: String? = null,
        errorMessage: String? = null
    ) : Result2<Nothing>() {
        val message: String? = message ?: errorMsg ?: errorMessage
    }

    /** Always the generic retry text; no other message resource can be passed in. */
    class ResourceError : Result2<Nothing>() {
        val resId: Int = R.string.something_went_wrong_try_again
        val messageRes: Int
            get() = resId
    }

    /** A failure to reach the server; [cause] is the exception the call threw. */
    class NetworkError(val cause: Throwable) : Result2<Nothing>() {
        val exception: Throwable
            get() = cause
    }

    /** The call is in progress. */
    object Loading : Result2<Nothing>() {
        override val status: Status
            get() = Status.LOADING
    }

    /** The call threw; [message] is the exception's message. */
    class Error(val exception: Throwable? = null, message: String? = null) : Result2<Nothing>() {
        val message: String? = message ?: exception?.message
        val error: String?
            get() = message
        val errorMessage: String?
            get() = message
    }

    /** The call failed without a server message; the exception's message is empty by default. */
    class Failure(val exception: Throwable = Exception("")) : Result2<Nothing>() {
        val throwable: Throwable
            get() = exception
        val message: String?
            get() = exception.message
    }

    class ErrorMessage(val message: String?) : Result2<Nothing>()

    class ErrorResource(val resId: Int) : Result2<Nothing>()

    /** The call threw [exception]. */
    class ExceptionError(val exception: Exception) : Result2<Nothing>()
}
