/*
 * Handles a permission result state; the two strings are ignored. On SUCCESS it opens the lubes
 * scanner in the dashboard's content frame, passing the dashboard's loyalty type. Any other state
 * makes the dashboard request the location permission again.
 */
package com.mitetix.fragments.loyalty.loyaltyfragments

import androidx.core.os.bundleOf
import com.mitetix.constants.enums.ResultState
import com.mitetix.R
import com.mitetix.lubes.LubesScannerFragment

class LocationPermissionHandler(
    private val fragment: LoyaltyDashboardFragment
): Function3<ResultState, String?, String?, Unit> {

    override fun invoke(state: ResultState, p1: String?, p2: String?) {
        if (state == ResultState.SUCCESS) {
            fragment.showFragment(
                LubesScannerFragment().apply {
                    arguments = bundleOf(
                        "LOYALTY_TYPE" to fragment.loyaltyType
                    )
                },
                R.id.content_Frame_lubes_dashboard
            )
        } else {
            fragment.requestLocationPermission()
        }
    }

}
