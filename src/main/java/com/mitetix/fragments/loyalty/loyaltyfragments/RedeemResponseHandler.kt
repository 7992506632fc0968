/*
 * Handles the result of a redeem request for RedeemLubesFragment. It always closes the fragment's
 * loading dialog first, then shows an error dialog for server or resource errors. On success it
 * shows the returned reason in a dialog whose callback switches to HomeDashboardFragment and then
 * dismisses that dialog.
 */
package com.mitetix.fragments.loyalty.loyaltyfragments

import com.mitetix.dashboard.HomeDashboardFragment
import com.mitetix.fragments.loyalty.loyaltyfragments.redeem.RedeemDataList
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback

// Explicit class for response handling
class RedeemResponseHandler(private val fragment: RedeemLubesFragment) : (Result2<Response<RedeemDataList>>) -> Unit {
    override fun invoke(result: Result2<Response<RedeemDataList>>) {


        fragment.dismissLoadingDialog()

        when (result) {
            is Result2.ServerError -> {
                fragment.activity?.let { showErrorDialog(it, result.message) }
            }
            is Result2.ResourceError -> {
                fragment.activity?.let { showErrorDialog(it, fragment.getString(result.resId)) }
            }
            is Result2.Success<Response<RedeemDataList>> -> {
                val body = result.data?.data

                // A success without body data shows nothing more, so the user stays on the redeem
                // screen.
                if (body != null) {
                    // Nothing is shown when the fragment is no longer attached to an activity.
                    fragment.activity?.let { activity ->
                        showErrorDialogWithCallback(
                            activity, body.reason
                        ) { dialog ->
                            fragment.showFragment(HomeDashboardFragment())
                            // The dashboard is shown before the dialog is dismissed.
                            dialog.dismiss()
                        }
                    }
                }
            }
            else -> Unit
        }
    }
}
