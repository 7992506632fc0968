package com.mitetix.net

import com.mitetix.R

/**
 * Outcome of a repository call (success with data, an error message from the server, a string
 * resource, or a thrown exception), told apart by type in the observers.
 */
sealed class Result<out T> {

    class Success<out T>(val data: T) : Result<T>()

    /**
     * The server's message. Callers pass it as `message` or `errorMessage`; statusCode is -1 when
     * the server gave none.
     */
    class ServerError(
        message: String? = null,
        val statusCode: Int? = -1,
        errorMessage: String? = null
    ) : Result<Nothing>() {
        val message: String? = message ?: errorMessage
    }

    class ResourceError(val resId: Int = R.string.something_went_wrong_try_again) : Result<Nothing>()

    class NetworkError(val cause: Throwable) : Result<Nothing>()

    class Error(val error: String?) : Result<Nothing>()

    class Failure(val cause: Throwable) : Result<Nothing>()
}
