package com.mitetix.dashboard

import com.mitetix.net.Result
import com.mitetix.utility.showErrorDialog

/**
 * Handles a request result on the home screen.
 *
 * - [Result.ServerError]: shows the message returned by the server.
 * - [Result.NetworkError]: shows the message of the thrown exception.
 * - [Result.Success]: runs [onSuccessCallback].
 * Any other result is ignored.
 */
class ResponseToastHandler(
    private val activity: HomePageActivity,
    private val onSuccessCallback: () -> Unit
) : (Result<*>) -> Unit {
    override fun invoke(result: Result<*>) {
        // A network error shows the exception's message, which can be null; a success shows no
        // dialog and only runs the callback.
        when (result) {
            is Result.ServerError ->
                showErrorDialog(activity, result.message)

            is Result.NetworkError ->
                showErrorDialog(activity, result.cause.message)

            is Result.Success ->
                onSuccessCallback()

            else -> Unit
        }
    }
}
