/*
 * Handles the result of adding a tag on AddVehicleFragment. For every result it restores the
 * cancel button and closes the loading dialog, then reports the outcome. A server error of "5302"
 * becomes an invalid-tag dialog, while other server messages and resource errors are passed to
 * b0.y. Success shows a confirmation only when the first tag's status is "00", and that dialog's
 * callback, DialogDismissAndCloseAction, is given the fragment.
 */
package com.mitetix.fastlane

import android.view.View
import com.mitetix.modelLiveData.regiserUser.model.fastlane.VehicleTagModel
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback

class TagAddedObserver(private val fragment: AddVehicleFragment) :
    (Result2<Response<List<VehicleTagModel>>>) -> Unit {
    override fun invoke(result: Result2<Response<List<VehicleTagModel>>>) {
        // getBinding may return null, so the safe calls skip the button in that case while the
        // loading dialog is still closed.
        fragment.getBinding()?.cancelButton?.visibility = View.VISIBLE
        fragment.dismissLoadingDialog()
        when (result) {
            is Result2.ServerError ->
                // "5302" is the server's code for an invalid tag number
                if (result.message == "5302") {
                    showErrorDialog(fragment.requireActivity(), "Please enter valid tag number")
                } else {
                    com.google.android.play.core.splitinstall.b0.y(fragment.requireContext(), result.message)
                }

            is Result2.ResourceError ->
                com.google.android.play.core.splitinstall.b0.y(
                    fragment.context,
                    fragment.getString(result.resId)
                )

            is Result2.Success -> {
                val tags = result.data?.data
                // Only the first entry is checked; any other success, whether a null or empty list
                // or a first status other than "00", shows nothing.
                if (tags != null && tags.isNotEmpty() && tags[0].status == "00") {
                    showErrorDialogWithCallback(
                        fragment.requireActivity(),
                        "Tag Successfully Added",
                        DialogDismissAndCloseAction(fragment)
                    )
                }
            }

            else -> Unit
        }
    }
}
