/*
 * Handles the result of the preset cancel request for MyVehiclesFragment, and always dismisses the
 * loading dialog first. A server error with a message goes to an error dialog, and a resource
 * error passes its resolved string to b0.y. Success shows a confirmation dialog whose callback is
 * a ReloadVehiclesAction on the fragment.
 */
package com.mitetix.fastlane

import com.mitetix.net.Result2
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback
import com.google.android.play.core.splitinstall.b0

class PresetResponseHandler(private val fragment: MyVehiclesFragment) : (Result2<*>) -> Unit {
    override fun invoke(result: Result2<*>) {
        fragment.dismissLoadingDialog()
        when (result) {
            is Result2.ServerError -> {
                // A server error without a message shows nothing.
                result.message?.let { fragment.requireActivity().showErrorDialog(it) }
            }
            is Result2.ResourceError -> {
                b0.y(
                    fragment.context,
                    fragment.getString(result.resId)
                )
            }
            is Result2.Success -> {
                fragment.requireActivity().showErrorDialogWithCallback("Cancel Preset Successfully", ReloadVehiclesAction(fragment))
            }
            else -> {}
        }
    }
}
