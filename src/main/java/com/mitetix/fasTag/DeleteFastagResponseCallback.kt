/*
 * Handles a FASTag delete result for [FastagUpdateFragment]: closes the loading dialog, shows
 * server or resource errors, and on success flips the stored bank flag and shows a confirmation
 * whose dismissal pops the screen.
 */
package com.mitetix.fasTag

import com.mitetix.R
import com.mitetix.net.Result2
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback

internal class DeleteFastagResponseCallback(private val fragment: FastagUpdateFragment) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val r = result as Result2<*>
        fragment.dismissLoadingDialog()
        when (r) {
            is Result2.ServerError -> showErrorDialog(fragment.requireActivity(), r.message)
            is Result2.ResourceError -> showErrorDialog(fragment.requireActivity(), fragment.getString(r.resId))
            is Result2.Success -> {
                // The flag flips from 1 to 0 and from any other value to 1; a type other than the
                // two banks changes nothing but still shows the dialog.
                when (fragment.fastagType) {
                    "IDFC_FASTAG" -> fragment.viewModel.setIdfcFasttagState(if (fragment.viewModel.getIsIdfcFasttag() != 1) 1 else 0)
                    "ICICI_FASTAG" -> fragment.viewModel.setIciciFasttagState(if (fragment.viewModel.getIsIciciFasttag() != 1) 1 else 0)
                }
                showErrorDialogWithCallback(
                    fragment.requireActivity(),
                    fragment.getString(R.string.fastag_number_to_deleted_successfully),
                    DialogDismissResetListener(fragment)
                )
            }
            else -> {}
        }
    }
}
