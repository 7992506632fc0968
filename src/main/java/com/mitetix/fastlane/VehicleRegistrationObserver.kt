/*
 * Handles the result of a vehicle registration request for FastlaneRegistrationFragment and picks
 * the dialog or message that follows. Each call first shows the submit button again and closes the
 * loading dialog, before branching. A server error whose message is "5105" opens a confirm dialog
 * wired to DismissAndReturnHandler, while other server and resource errors pass a text to b0.y. A
 * success whose data collection is non-empty posts 1 to finishActivity and offers Add Vehicle or
 * Cancel through OpenAddVehicleHandler and CancelHandler.
 */
package com.mitetix.fastlane

import android.view.View
import com.mitetix.R
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showConfirmDialog
import com.mitetix.utility.showYesNoDialogLabeled
import com.google.android.play.core.splitinstall.b0

class VehicleRegistrationObserver(private val fragment: FastlaneRegistrationFragment) : (Any?) -> Unit {
    override fun invoke(any: Any?) {
        // The argument must be a Result2; null or any other type makes this cast throw.
        val result = any as Result2<*>
        fragment.run {
            binding.submitButton.visibility = View.VISIBLE
            dismissLoadingDialog()
            when(result) {
                is Result2.ServerError -> {
                    when(result.message) {
                        "5105" -> {
                            showConfirmDialog(requireActivity(),
                                    getString(R.string.fastag_registration_already_exist),
                                null, DismissAndReturnHandler(fragment)
                            )
                        }
                        else -> {
                            b0.y(requireContext(), result.message)
                        }
                    }

                }

                is Result2.ResourceError -> {
                    b0.y(context, getString(result.resId))
                }

                is Result2.Success -> {
                    result.data?.let {
                        if((result.data as Response<Collection<*>>).data.isNullOrEmpty()) {
                        }else  {
                            // Posts the same value 1 to finishActivity that
                            // DismissAndReturnHandler posts, and does so before the dialog opens.
                            viewModel.finishActivity.postValue(1)

                            showYesNoDialogLabeled(requireActivity(),
                                getString(R.string.fastlane_registration_message),
                                OpenAddVehicleHandler(fragment),
                                CancelHandler(fragment),
                                "Add Vehicle","Cancel")
                        }
                    }

                }
                else -> {}
            }
        }
    }
}
