/*
 * Handles a Result2 for the registration fragment. It first dismisses the loading dialog, then
 * shows an error dialog for an error-message or failure result. On a success with non-null data it
 * stores EKYCFlag as true and continues with submitRegistration. A success with null data, or any
 * other result type, does nothing more.
 */
package com.mitetix.fragments.loyalty.loyaltyfragments

import com.mitetix.net.Result2
import com.mitetix.utility.showErrorDialog
import unnamed.PreferenceUtils

class EkycResponseHandler(
    val fragment: LoyaltyRegistrationFragment
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val result = p1 as Result2<*>
        fragment.dismissLoadingDialog()
        when (result) {
            is Result2.ErrorMessage ->
                fragment.requireActivity().showErrorDialog(result.message.toString())
            is Result2.Failure ->
                fragment.requireActivity().showErrorDialog(result.throwable.message)
            is Result2.Success -> if (result.data != null) {
                // The flag is written before submitRegistration, so it is already stored when that
                // call runs.
                PreferenceUtils.putBoolean(fragment.homeViewModel.repository.prefs.preferences,"EKYCFlag",true)
                // customerData must already be set on the fragment, because the !! throws if it is
                // null.
                fragment.submitRegistration(fragment.customerData!!)
            }
            else -> Unit
        }
    }
}
