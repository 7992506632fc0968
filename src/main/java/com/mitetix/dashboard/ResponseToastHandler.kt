package com.mitetix.dashboard

import com.mitetix.net.Result2
import com.mitetix.utility.showErrorDialog

/**
 * Handles a request result on the home screen.
 *
 * - [Result2.ServerError]: shows the message returned by the server.
 * - [Result2.NetworkError]: shows the message of the thrown exception.
 * - [Result2.Success]: runs [onSuccessCallback].
 * Any other result is ignored.
 */
class ResponseToastHandler(
    private val activity: HomePageActivity,
    private val onSuccessCallback: () -> Unit
) : (Result2<*>) -> Unit {
    override fun invoke(result: Result2<*>) {
        // A network error shows the exception's message, which can be null; a success shows no
        // dialog and only runs the callback.
        when (result) {
            is Result2.ServerError ->
                showErrorDialog(activity, result.message)

            is Result2.NetworkError ->
                showErrorDialog(activity, result.cause.message)

            is Result2.Success ->
                onSuccessCallback()

            else -> Unit
        }
    }
}
