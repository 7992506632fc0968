package com.mitetix.fasTag

import com.mitetix.R
import com.mitetix.net.Result2
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback

/**
 * Handles the network response for FASTag deletion. On success it toggles the saved
 * FASTag state for the bank type between 0 and 1 and shows a success dialog with a callback.
 */
internal class DeleteFastagResponseHandler(private val fragment: FastagUpdateFragment) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val r = result as Result2<*>
        // The loading dialog is dismissed first, for every result, including types the when
        // ignores.
        fragment.dismissLoadingDialog()
        when (r) {
            is Result2.ServerError -> {
                showErrorDialog(fragment.requireActivity(), r.message)
            }
            is Result2.ResourceError -> {
                showErrorDialog(fragment.requireActivity(), fragment.getString(r.resId))
            }
            is Result2.Success -> {
                // The saved state flips rather than clearing: 1 becomes 0, and 0 or any other
                // value becomes 1. A fastagType other than the two keys changes nothing but still
                // shows the success dialog.
                when (fragment.fastagType) {
                    "IDFC_FASTAG" -> fragment.viewModel.setIdfcFasttagState(if (fragment.viewModel.getIsIdfcFasttag() != 1) 1 else 0)
                    "ICICI_FASTAG" -> fragment.viewModel.setIciciFasttagState(if (fragment.viewModel.getIsIciciFasttag() != 1) 1 else 0)
                }
                showErrorDialogWithCallback(
                    fragment.requireActivity(),
                    fragment.getString(R.string.fastag_number_to_deleted_successfully),
                    DialogDismissResetHandler(fragment)
                )
            }
            else -> {}
        }
    }
}
