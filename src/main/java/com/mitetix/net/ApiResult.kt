package com.mitetix.net

import com.mitetix.R

/**
 * Outcome of an LPG, lubes or profile call, told apart by type in the observers.
 */
sealed class ApiResult<out T> {

    class Success<out T>(val data: T) : ApiResult<T>()

    class ServerError(val message: String?, val statusCode: Int? = -1) : ApiResult<Nothing>()

    /** A message from the API layer itself. */
    class ApiError(val message: String?) : ApiResult<Nothing>()

    class Error(val message: String?) : ApiResult<Nothing>()

    class ResourceError(val resId: Int = R.string.something_went_wrong_try_again) : ApiResult<Nothing>()

    class NetworkError(val cause: Throwable) : ApiResult<Nothing>() {
        val exception: Throwable get() = cause
    }

    class Failure(val cause: Throwable) : ApiResult<Nothing>()
}
