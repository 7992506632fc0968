/*
 * Handles the result of an add-member call. It first closes the loading dialog the fragment
 * opened, then branches on the Result2 variant. Only statusCode 1000 counts as success; its
 * dialog's button leads back, and any other outcome shows a plain dialog.
 */
package com.mitetix.sideMenu

import com.mitetix.R
import com.mitetix.modelLiveData.regiserUser.model.addFamilyMember.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback

/**
 * The add-member result: success shows the server's message and goes back; errors are shown.
 */
class AddMemberResponseHandler(private val fragment: AddMemberFragment) : (Result2<Response<MutableList<Data>>>) -> Unit {
    override fun invoke(result: Result2<Response<MutableList<Data>>>) {
        fragment.dismissLoadingDialog()
        when (result) {
            is Result2.Success -> {
                val response = result.data
                // A null response or any other code goes to the else branch. For example,
                // statusCode 1001 shows response.message, which may itself be null.
                if (response?.statusCode == 1000) {
                    showErrorDialogWithCallback(
                        fragment.requireActivity(),
                        response.message ?: fragment.getString(R.string.member_added_successfully)
                    ) { dialog ->
                        dialog.dismiss()
                        // Popping one entry happens only after the user dismisses the
                        // confirmation.
                        fragment.popBackStack(1)
                    }
                } else {
                    showErrorDialog(fragment.requireActivity(), response?.message)
                }
            }
            is Result2.ServerError -> showErrorDialog(fragment.requireActivity(), result.message)
            is Result2.ResourceError -> showErrorDialog(fragment.requireActivity(), fragment.getString(result.resId))
            else -> {}
        }
    }
}
