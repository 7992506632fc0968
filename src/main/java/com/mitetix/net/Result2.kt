package com.mitetix.net

import com.mitetix.R

/**
 * Outcome of a network call. Each nested class is one outcome, and callers tell them apart by
 * type. The failures carry no data, so one of them fits a Result2 of any data type.
 */
sealed class Result2<out T> {

    class Success<out T>(val data: T) : Result2<T>()

    /**
     * A reply the caller reads in full even though it failed: message is the parsed error text,
     * response the parsed body.
     */
    class ApiResponse<out T>(val message: String?, val response: T) : Result2<T>()

    /**
     * The server's message. statusCode and errorCode are -1 when the server gave none.
     */
    class ServerError(
        val message: String?,
        val statusCode: Int? = -1,
        val errorCode: Int? = -1
    ) : Result2<Nothing>()

    /**
     * Always the generic retry text.
     */
    class ResourceError : Result2<Nothing>() {
        val resId: Int = R.string.something_went_wrong_try_again
    }

    class NetworkError(val cause: Throwable) : Result2<Nothing>()
}
