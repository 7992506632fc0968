/*
 * Reacts to a download result. On SUCCESS it submits the fragment's stored customer data for
 * registration; otherwise it passes any non-empty message, with the fragment's context, to b0.y.
 */
package com.mitetix.fragments.loyalty.loyaltyfragments

import com.mitetix.constants.enums.ResultState
import com.google.android.play.core.splitinstall.b0

class DownloadResultHandler(private val fragment: LoyaltyRegistrationFragment) :
    (Pair<ResultState, String>) -> Unit {
    override fun invoke(result: Pair<ResultState, String>) {
        when (result.first) {
            ResultState.SUCCESS -> {
                // customerData must already be set when a success arrives, since the !! throws on
                // null.
                fragment.submitRegistration(fragment.customerData!!)
            }

            else -> {
                if (result.second.isNotEmpty()) b0.y(
                    fragment.requireContext(), result.second
                )
            }
        }
    }
}
