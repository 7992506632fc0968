/*
 * Handles terms and conditions results the same way invoice results are handled. Errors appear in
 * an error dialog, and a successful model's data string is loaded into the fragment as HTML
 * content. Each handled branch then dismisses the loading dialog.
 */
package com.mitetix.suvidhaclub

import com.mitetix.net.Result2
import com.mitetix.suvidhaclub.model.SuvidhaClubTNCResponseModel
import com.mitetix.utility.showErrorDialog

class TncResultHandler(
    private val fragment: SuvidhaClubWebViewFragment
) : (Result2<*>) -> Unit {
    override fun invoke(result: Result2<*>) {
        when (result) {
            is Result2.ServerError -> {
                fragment.requireActivity().showErrorDialog(result.message)
                fragment.dismissLoadingDialog()
            }
            is Result2.ResourceError -> {
                fragment.requireActivity().showErrorDialog(fragment.getString(result.resId))
                fragment.dismissLoadingDialog()
            }
            is Result2.Success<*> -> {
                (result.data as SuvidhaClubTNCResponseModel?)?.let {
                    // Runs only when the model is non-null; the loading dialog closes either way.
                    SuvidhaClubWebViewFragment.loadHtmlContent(fragment, it.data)
                }
                fragment.dismissLoadingDialog()
            }
            else -> Unit
        }
    }
}
