/*
 * Handles the result of a Suraksha status check for SuvidhaStatusCheckFragment and closes the
 * loading dialog first in every case. Errors and unsuccessful responses show the server message or
 * a generic fallback. A successful response with at least one status entry opens
 * HouseReplacementFragment. Its arguments are that entry's status code, the consumer reference
 * given to this handler, and a screen title.
 */
package com.mitetix.suvidha

import androidx.core.os.bundleOf
import com.mitetix.R
import com.mitetix.model.suraksha.checkstatus.DataCheckStatus
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

class SuvidhaResultHandler(
    private val fragment: SuvidhaStatusCheckFragment,
    private val consumerRef: String
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // The cast runs before the loader closes, so an argument of the wrong type throws before
        // dismissLoadingDialog.
        val res = result as Result2<*>
        fragment.dismissLoadingDialog()
        when (res) {
            is Result2.ServerError  -> fragment.requireActivity().showErrorDialog(res.message.orEmpty().ifEmpty { fragment.getString(R.string.something_went_wrong_try_again) })
            is Result2.NetworkError -> fragment.requireActivity().showErrorDialog(res.cause.message.orEmpty().ifEmpty { fragment.getString(R.string.something_went_wrong_try_again) })
            is Result2.Success<*>   -> {
                // A null body counts as a failure, and the dialog then shows the generic text
                // because resp?.message is null.
                val resp = res.data as Response<*>?
                if (resp?.success != true || resp.statusCode != 1000) {
                    fragment.requireActivity().showErrorDialog(resp?.message.orEmpty().ifEmpty { fragment.getString(R.string.something_went_wrong_try_again) })
                    return
                }
                // Opens the house replacement screen for the first status entry, otherwise shows the server message
                (resp.data as DataCheckStatus?)?.data?.firstOrNull()?.let {
                    fragment.showFragment(HouseReplacementFragment().apply {
                        arguments = bundleOf(
                            "INTENT_DATA_1" to it.currentStatusCode,
                            "INTENT_DATA_2" to consumerRef,
                            "INTENT_DATA_3" to fragment.getString(R.string.suraksha_house_repacement_screen)
                        )
                    })
                } ?: fragment.requireActivity().showErrorDialog(resp.message.orEmpty().ifEmpty { fragment.getString(R.string.something_went_wrong_try_again) })
            }
            else -> Unit
        }
    }
}
