package com.mitetix.net

/**
 * Outcome of a lubes service call: data, a server message, or a thrown exception.
 */
sealed class ServicesResult<out T> {

    class Success<out T>(val data: T) : ServicesResult<T>()

    class CustomError(val message: String?) : ServicesResult<Nothing>()

    class ExceptionError(val exception: Exception) : ServicesResult<Nothing>()
}
