/*
 * Handles a status callback on the dashboard using only its ResultState and ignoring both strings.
 * SUCCESS shows the loading dialog and observes doLubesPayByQrCode for searchKey and loyaltyType
 * (empty if null) with PointsResultHandler; every other state requests location permission.
 */
package com.mitetix.fragments.loyalty.loyaltyfragments

import com.mitetix.constants.enums.ResultState
import com.mitetix.extensions.observeInOwner

class OnStatusResultAction(
    val fragment: LoyaltyDashboardFragment,
    val searchKey: String
) : (ResultState, String, String) -> Unit {
    override fun invoke(key: ResultState, first: String, second: String) {
        with(fragment) {
            if (key == ResultState.SUCCESS) {
                showLoadingDialog()
                observeInOwner(lpgViewModel.doLubesPayByQrCode(searchKey, loyaltyType.orEmpty()), PointsResultHandler(fragment))
            } else {
                requestLocationPermission()
            }
        }
    }
}
