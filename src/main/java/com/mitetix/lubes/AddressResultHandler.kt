/*
 * Handles the result of an address submission on AddNewAddressFragment. It first clears the
 * loading state and shows the save button again, then reacts to the result type. Errors go to b0.y
 * with the fragment's context. A success shows a message dialog whose callback, DismissHandler,
 * closes the dialog and leaves the fragment.
 */
package com.mitetix.lubes

import android.view.View
import com.mitetix.R
import com.mitetix.net.Result2
import com.mitetix.utility.showErrorDialogWithCallback
import com.google.android.play.core.splitinstall.b0

class AddressResultHandler(
    private val fragment: AddNewAddressFragment
) : (Result2<*>) -> Unit {
    override fun invoke(result: Result2<*>) {
        fragment.dismissLoadingDialog()
        // The save button becomes visible again for every outcome, so a failed save can be
        // submitted again.
        fragment.binding.saveButton.visibility = View.VISIBLE
        fragment.dismissLoadingDialog()
        when (result) {
            is Result2.ServerError -> {
                val msg = result.message.toString()
                // An empty server message is replaced by the generic try-again string.
                b0.y(
                    fragment.requireContext(),
                    if (msg.isEmpty()) fragment.getString(R.string.something_went_wrong_try_again) else msg
                )
            }

            is Result2.ResourceError -> {
                b0.y(
                    fragment.requireContext(),
                    fragment.getString(result.resId)
                )
            }

            is Result2.Success -> {
                showErrorDialogWithCallback(
                    fragment.requireActivity(),
                    "Address added successfully",
                    DismissHandler(fragment)
                )

            }
            else -> {}
        }
    }
}
