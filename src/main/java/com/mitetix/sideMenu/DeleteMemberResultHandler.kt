/*
 * Handles the result of removing a family member for FamilyGroupFragment. It clears the loading
 * dialog first for every result, including null. Errors are shown as dialogs, and a Success with
 * status 1000 redraws the member list and shows the first entry's reason.
 */
package com.mitetix.sideMenu

import com.mitetix.modelLiveData.regiserUser.model.unfollw_delete_family_member.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

class DeleteMemberResultHandler(
    private val fragment: FamilyGroupFragment
) : (Result2<Response<List<Data>>>?) -> Unit {

    override fun invoke(result: Result2<Response<List<Data>>>?) {
        fragment.dismissLoadingDialog()
        when (result) {
            is Result2.ServerError -> {
                // Errors are shown only while the fragment has an activity; otherwise they are
                // dropped without a message.
                if (fragment.getActivity() != null) {
                    showErrorDialog(fragment.getActivity()!!, result.message)
                }
            }

            is Result2.ResourceError -> {
                if (fragment.getActivity() != null) {
                    showErrorDialog(fragment.getActivity()!!, fragment.getString(result.resId))
                }
            }

            is Result2.Success<*> -> {
                val res = result.data as Response<List<Data>>?
                val statusCode = res?.statusCode
                // A Success with any status code other than 1000 shows nothing.
                if (statusCode == 1000) {
                    // notifyDataSetChanged only redraws the adapter's current items; nothing here
                    // fetches the member list again.
                    fragment.memberAdapter.notifyDataSetChanged()
                    fragment.getActivity()?.let {
                    // The success text is the first entry's reason. It is null when the data list
                    // is missing or empty.
                    val message = (result.data as Response<List<Data>>?)
                        ?.data
                        ?.firstOrNull()
                        ?.reason
                    showErrorDialog( it, message)
                        }
                }
            }
            else -> {}
        }
    }
}
