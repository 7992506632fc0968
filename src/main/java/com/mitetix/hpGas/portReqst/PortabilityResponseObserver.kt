/*
 * Turns each result of the portability request into updates on the owning fragment's screen. The
 * loading dialog is closed first, then server errors, network errors and successful replies are
 * handled separately. A successful reply is unwrapped from its Response wrapper into a Data object
 * and routed on its error code. Codes "000" and "101" fill in the consumer and distributor fields
 * and store the unique consumer id in AppConstants. Code "005" shows an error and then goes back,
 * and any other code shows the error message. The fragment must still be attached, since
 * requireContext and requireActivity are called.
 */
package com.mitetix.hpGas.portReqst

import com.mitetix.R
import com.mitetix.constants.AppConstants
import com.mitetix.modelLiveData.regiserUser.model.getlpgconsumerDetails.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback
import com.google.android.play.core.splitinstall.b0

/**
 * Implements the function type (Result2<*>) -> Unit, so an instance can be passed wherever a
 * result callback is expected; it keeps the fragment reference for as long as it lives.
 */
class PortabilityResponseObserver(private val fragment: PortabilityRqstFragment) : (Result2<*>) -> Unit {
    override fun invoke(result: Result2<*>) {
        // Dismissed before branching so the dialog closes for every outcome, including result
        // types that fall through to the empty else branch.
        fragment.dismissLoadingDialog()
        when (result) {

            is Result2.ServerError -> {
                b0.y(fragment.requireContext(), result.message)
            }

            is Result2.NetworkError -> {
                // Falls back to the generic string when the cause has no message or an empty one,
                // so the dialog never shows blank text.
                fragment.requireActivity().showErrorDialog(
                    result.cause.message.orEmpty()
                        .ifEmpty { fragment.getString(R.string.something_went_wrong_try_again) }
                )
            }

            is Result2.Success<*> -> {

                //  Access the full Response wrapper
                val response = result.data as Response<*>?
                if (response?.data != null) {
                    //  Access the actual Data object inside the wrapper
                    val data = response.data as Data
                    // Only a non-null payload reaches this point, and a null response or null data
                    // ends the call with no feedback. The cast to Data throws ClassCastException
                    // if the payload is any other type.
                    when (data.errorCode) {
                        "000" -> {
                            // Only "000" hides the status layout; "101" fills the same fields but
                            // leaves the layout's visibility as it was.
                            fragment.binding?.layoutStatus?.setVisibility(android.view.View.GONE)
                            fragment.binding?.tvConsumerNumber?.setText(data?.consumerNumber.toString())
                            fragment.binding?.tvDistributorName?.setText((data?.distributorDetails?.distributorName ?: "").toString())
                            fragment.binding?.tvDistributorNumber?.setText(data?.distributorDetails?.distributorNumber.toString())
                            fragment.binding?.tvDistributorAddress?.setText(data?.distributorDetails?.distributorAddress)
                            fragment.binding?.tvDistributorContact?.setText(data?.distributorDetails?.distributorContact)
                            fragment.binding?.tvDistributorEmail?.setText(data?.distributorDetails?.distributorEmail)

                            // Stored in a global so it outlives this screen; it becomes null if
                            // the reply has no id.
                            AppConstants.uniqueConsumerId = data?.uniqueConsumerId
                        }

                        "005" -> {
                            // Go back once the user dismisses the error
                            fragment.requireActivity().showErrorDialogWithCallback(data.errorMessage) {
                                // Runs only after the user dismisses the dialog, so the message is
                                // read before navigation happens.
                                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                            }
                        }

                        "101" -> {
                            fragment.binding?.tvConsumerNumber?.setText(data?.consumerNumber.toString())
                            fragment.binding?.tvDistributorName?.setText((data?.distributorDetails?.distributorName ?: "").toString())
                            fragment.binding?.tvDistributorNumber?.setText(data?.distributorDetails?.distributorNumber.toString())
                            fragment.binding?.tvDistributorAddress?.setText(data?.distributorDetails?.distributorAddress)
                            fragment.binding?.tvDistributorContact?.setText(data?.distributorDetails?.distributorContact)
                            fragment.binding?.tvDistributorEmail?.setText(data?.distributorDetails?.distributorEmail)

                            AppConstants.uniqueConsumerId = data?.uniqueConsumerId
                        }
                        else -> {
                            // Covers every code not listed above, including an empty or null one.
                            fragment.requireActivity().showErrorDialog(data.errorMessage)
                        }

                    }
                }

            }
            else -> {}
        }
    }
}
