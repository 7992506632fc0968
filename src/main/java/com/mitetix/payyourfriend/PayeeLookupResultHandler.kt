/*
 * Handles the result of a payee mobile-number lookup for PayYourFriendFragment. It dismisses the
 * loading dialog, then shows an error dialog on failure. On a non-empty success it opens
 * EnterAmountFragment with the first payee's name and number.
 */
package com.mitetix.payyourfriend

import androidx.core.os.bundleOf
import com.mitetix.modelLiveData.regiserUser.model.checkPayeeMobileNo.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

class PayeeLookupResultHandler(private val fragment: PayYourFriendFragment) : (Result2<Response<List<Data>>>) -> Unit {
    override fun invoke(result: Result2<Response<List<Data>>>) {
        fragment.dismissLoadingDialog()
        when (result) {
            is Result2.ResourceError -> fragment.requireActivity()
                .showErrorDialog(fragment.getString(result.resId))
            is Result2.ServerError -> fragment.requireActivity().showErrorDialog(result.message)
            is Result2.Success ->
                if (result.data != null) {
                    val listTrasaction = result.data.data
                    // Only the first match is used, and an empty or null list does nothing, with
                    // no dialog.
                    if (listTrasaction != null && listTrasaction.isNotEmpty()) {
                        fragment.showFragment(
                            EnterAmountFragment().apply {
                                arguments = bundleOf(
                                    "PAYEENAME" to listTrasaction[0].payee_name,
                                    "PAYEENUMBER" to listTrasaction[0].payee_mobile.toString()
                                )
                            },
                            backStackName = EnterAmountFragment::class.java.name
                        )
                    }
                }
        }
    }
}
