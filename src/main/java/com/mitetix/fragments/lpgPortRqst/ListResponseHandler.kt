/*
 * Turns a document list result for PortFragment into one call of the onResult callback, which
 * resets the button and progress bar. The loading dialog is closed first. Errors also open an
 * error dialog, after onResult has run.
 */
package com.mitetix.fragments.lpgPortRqst

import com.mitetix.constants.enums.ResultState
import com.mitetix.modelLiveData.regiserUser.model.getDocumentList.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

class ListResponseHandler(
    private val fragment: PortFragment,
    onResult: ButtonProgressDismisser,
) : (Result2<*>) -> Unit {
    /**
     * The callback is held as a plain function type, but the constructor accepts only a
     * ButtonProgressDismisser.
     */
    private val onResult: (List<Data>, ResultState, String) -> Unit = onResult

    override fun invoke(result: Result2<*>) {
        fragment.dismissLoadingDialog()
        when (result) {
            is Result2.ServerError -> {
                // A null server message is passed on as an empty string, so the dismisser closes
                // the dialog, while the error dialog gets the raw value.
                val msg = result.message ?: ""
                onResult(emptyList(), ResultState.ERROR, msg)
                showErrorDialog(fragment.requireActivity(), result.message)
                return
            }
            is Result2.ResourceError -> {
                val msg = fragment.getString(result.resId)
                onResult(emptyList(), ResultState.ERROR, msg)
                showErrorDialog(fragment.requireActivity(), msg)
                return
            }
            is Result2.Success<*> -> {
                // A null response or null data is reported to onResult as an error, so the button
                // and progress bar are reset.
                val response = result.data as Response<*>?
                val data = response?.data as List<Data>? ?: run {
                    onResult(emptyList(), ResultState.ERROR, "")
                    return
                }
                // Success passes an empty message, so the dismisser always closes the dialog.
                onResult(data, ResultState.SUCCESS, "")
                return
            }
            else -> {}
        }
    }
}
