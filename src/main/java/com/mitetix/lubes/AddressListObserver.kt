/*
 * Handles the result of loading the saved-address list for ChangeAddressFragment. It first hides
 * the loading dialog and shows the root layout, then branches on the Result2 variant. A server
 * error opens an error dialog and a resource error passes the localized string to b0.y. A success
 * either shows the empty-state logo and title, or refills the fragment's addressDataList and
 * refreshes its adapter.
 */
package com.mitetix.lubes

import android.view.View
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.google.android.play.core.splitinstall.b0

class AddressListObserver(private val fragment: ChangeAddressFragment) : (Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.lubes.myAddress.Data>>>?) -> Unit {
    override fun invoke(result: Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.lubes.myAddress.Data>>>?) {
        // These two steps run before the branch, so the dialog is closed and the layout shown for
        // every outcome, including null and unmatched variants.
        fragment.dismissLoadingDialog()
        fragment.binding?.rootLayout?.visibility = View.VISIBLE
        when (result) {
            is Result2.ServerError ->
                showErrorDialog(
                    fragment.requireActivity(),
                    if (result.message.equals("No Record Found", ignoreCase = true)) "No Address Found" else result.message
                )

            is Result2.ResourceError ->
                b0.y(fragment.requireContext(), fragment.getString(result.resId))

            is Result2.Success -> {
                val list = result.data?.data
                // A null response, null data and an empty list all take the empty-state branch and
                // leave addressDataList as it was.
                if (list.isNullOrEmpty()) {
                    fragment.binding?.recyclerView?.visibility = View.GONE
                    fragment.binding?.logoImage?.visibility = View.VISIBLE
                    fragment.binding?.titleText?.visibility = View.VISIBLE
                } else {
                    fragment.binding?.recyclerView?.visibility = View.VISIBLE
                    fragment.binding?.logoImage?.visibility = View.GONE
                    fragment.binding?.titleText?.visibility = View.GONE
                    // Clearing before adding replaces the contents, so repeated loads do not
                    // duplicate entries.
                    fragment.addressDataList.clear()
                    fragment.addressDataList.addAll(list)
                    fragment.adapter?.notifyDataSetChanged()
                }
            }

            else -> {}
        }
    }
}
