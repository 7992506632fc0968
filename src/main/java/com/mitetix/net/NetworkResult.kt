package com.mitetix.net

import com.mitetix.R

/**
 * Outcome of a payment-status or form call, told apart by type in the observers.
 */
sealed class NetworkResult<out T> {

    class Success<out T>(val data: T) : NetworkResult<T>()

    class ServerError(val message: String?, val statusCode: Int? = -1) : NetworkResult<Nothing>()

    class ResourceError(val resId: Int = R.string.something_went_wrong_try_again) : NetworkResult<Nothing>()

    class NetworkError(val cause: Throwable) : NetworkResult<Nothing>()
}
