/*
 * Turns the LPG connection status result into a dialog for LpgConnectionFragment. Being a
 * (Result2) -> Unit function, it can be passed wherever such a callback is taken. Each call
 * dismisses the loading dialog first, whatever the outcome.
 */
package com.mitetix.fragments.lpgConnectionRqst

import com.mitetix.modelLiveData.regiserUser.model.walletLpg.getStatusLpg.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

internal class ConnectionStatusHandler(
    private val fragment: LpgConnectionFragment
) : (Result2<Response<Data>>) -> Unit {

    override fun invoke(result: Result2<Response<Data>>) {
        handleResult(fragment, result)
    }

    private fun handleResult(
        fragment: LpgConnectionFragment,
        result: Result2<Response<Data>>
    ) {
        fragment.dismissLoadingDialog()

        when (result) {

            is Result2.ServerError ->
                showErrorDialog(fragment.requireActivity(), result.message.toString())

            is Result2.ResourceError ->
                showErrorDialog(fragment.requireActivity(), fragment.getString(result.resId))

            is Result2.Success -> {

                val response = result.data

                val data = response?.data

                // A success reply with null data shows the text "null", because toString is
                // applied after the safe calls.
                showErrorDialog(fragment.requireActivity(), data?.statusDescription.toString())
            }

            else -> {}
        }
    }
}
