/*
 * Handles a vehicle lookup result for AddVehiclesFragment: it restores the clear button and
 * dismisses the loading dialog first, then reports an error or opens AddVehicleFragment for the
 * number.
 */
package com.mitetix.fastlane

import android.view.View
import androidx.core.os.bundleOf
import com.mitetix.R
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.google.android.play.core.splitinstall.b0

class VehicleListResponseHandler(
    private val fragment: AddVehiclesFragment,
    private val vehicleNumber: String
) : (Result2<Response<*>>) -> Unit {
    override fun invoke(result: Result2<Response<*>>) {
        fragment.binding.clearButton.visibility = View.VISIBLE
        fragment.dismissLoadingDialog()

        when (result) {
            is Result2.ServerError -> {
                // A null or empty server message falls back to a generic retry string instead of
                // an empty dialog.
                if (result.message.isNullOrEmpty()) {
                    b0.y(fragment.requireContext(), fragment.getString(R.string.something_went_wrong_try_again))
                } else {
                    showErrorDialog(fragment.requireActivity(), result.message)
                }
            }

            is Result2.ResourceError -> b0.y(fragment.context, fragment.getString(result.resId))
            is Result2.Success -> {
                // A success without payload does nothing past the restored button.
                result.data?.data?.let {
                    AddVehicleFragment().apply {
                        // The looked-up number travels in the new fragment's arguments under this
                        // key.
                        arguments = bundleOf("VEHICLE_NUMBER" to vehicleNumber)
                        fragment.showFragment(this, R.id.content_frame)
                    }
                }
            }
            else -> {}
        }
    }
}
