/*
 * Handles a Result2 delivered to HpGasDashboardFragment. It closes the loading dialog, then runs
 * onSuccess for a successful response and otherwise shows an error dialog with the best message
 * available.
 */
package com.mitetix.hpGas

import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

class ResponseHandler(
    private val fragment: HpGasDashboardFragment,
    private val onSuccess: () -> Unit
) : Function1<Any, Unit> {
    /**
     * Accepts Any and branches on the runtime type, so any other value simply dismisses the dialog
     * and does nothing more.
     */
    override fun invoke(result: Any) = with(fragment) {
        dismissLoadingDialog()
        when (result) {
            is Result2.Success<*> -> {
                // The payload is cast to a nullable Response, and a null response takes the error
                // branch.
                val response = result.data as Response<*>?
                if (response != null && response.isSuccessful()) {
                    onSuccess()
                } else {
                    showErrorDialog(requireActivity(), response?.message)
                }
            }

            is Result2.ServerError -> {
                showErrorDialog(requireActivity(), result.message.toString())
            }

            is Result2.NetworkError -> {
                // For a network error, the message of the wrapped cause is shown.
                showErrorDialog(requireActivity(), result.cause.message)
            }

            else -> {}
        }

    }

}
