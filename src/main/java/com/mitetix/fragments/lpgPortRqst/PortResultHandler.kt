/*
 * Handles the OTP request result for PortFragment as a (Result2<*>) -> Unit function. It always
 * dismisses the loading dialog and shows a dialog for server or resource errors. On success it
 * hides the submit button and reports SUCCESS to the callback.
 */
package com.mitetix.fragments.lpgPortRqst

import android.view.View
import com.mitetix.constants.enums.ResultState
import com.mitetix.modelLiveData.regiserUser.model.generateOtpPortUser.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

class PortResultHandler(
    private val fragment: PortFragment,
    private val callback: (ResultState) -> Unit
) : (Result2<*>) -> Unit {
    override fun invoke(result: Result2<*>) {
        handleResult(fragment, callback, result)
    }

    private fun handleResult(
        fragment: PortFragment,
        callback: (ResultState) -> Unit,
        result: Result2<*>
    ) {
        fragment.dismissLoadingDialog()

        when (result) {
            is Result2.ServerError ->
                showErrorDialog(fragment.requireActivity(), result.message)

            is Result2.ResourceError ->
                showErrorDialog(fragment.requireActivity(), fragment.getString(result.resId))

            is Result2.Success<*> -> {
                // The cast throws if data is a non-null object other than a Response. A success
                // reply with success false, or with any status code but 1000 (e.g. 200), does
                // nothing and shows no dialog.
                val response = result.data as Response<*>?
                if (response?.success == true && 1000 == response.statusCode) {
                    fragment.getBinding().submitButton.setVisibility(View.GONE)
                    callback(ResultState.SUCCESS)
                }
            }

            else -> {}
        }
    }
}
