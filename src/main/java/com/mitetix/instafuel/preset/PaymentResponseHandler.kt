/*
 * Acts as a callback for a preset request's Result2. It closes the fragment's loading dialog, then
 * shows the error text on failure, or on success an acceptance notice whose dismissal opens the
 * home dashboard.
 */
package com.mitetix.instafuel.preset

import com.mitetix.R
import com.mitetix.dashboard.HomeDashboardFragment
import com.mitetix.net.Result2
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback

class PaymentResponseHandler(private val fragment: PresetGenerationFragment) :
    (Result2<*>) -> Unit {
    override fun invoke(result: Result2<*>) {
        fragment.dismissLoadingDialog()
        // Any other Result2 subtype only closes the loader and shows no dialog.
        when (result) {
            is Result2.ServerError -> showErrorDialog(fragment.requireActivity(), result.message)
            is Result2.ResourceError -> showErrorDialog(fragment.requireActivity(), fragment.getString(result.resId))
            is Result2.Success -> {
                showErrorDialogWithCallback(fragment.requireActivity(),
                    fragment.getString(R.string.dear_customer_your_preset_has_been_accepted)) { dialog ->
                    dialog.dismiss()
                    fragment.showFragment(HomeDashboardFragment())
                }
            }
            else -> Unit
        }
    }

}
