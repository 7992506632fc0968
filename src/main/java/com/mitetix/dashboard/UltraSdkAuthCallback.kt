/*
 * Receives SDK callbacks for HomeDashboardFragment. A failure shows a toast only when the response
 * code is a key in the fragment's paramMap, using the mapped message. A successful authentication
 * marks UPI as initiated, starts a device binding count update for the current customer and
 * requests the profile id.
 */
package com.mitetix.dashboard

import android.widget.Toast
import com.mitetix.extensions.observeInOwner
import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack
import com.cyralia.ultrasdk.ErrorCodes.ErrorCodes
import com.cyralia.ultrasdk.ErrorCodes.RequestCodes
import com.cyralia.ultrasdk.Models.USDKResponse

internal class UltraSdkAuthCallback(
    private val fragment: HomeDashboardFragment,
) : UltraSDKCallBack {
    override fun onFailure(response: USDKResponse?, throwable: Throwable?) {
        // If paramMap has no entry for the response code, nothing is shown.
        if (fragment.paramMap.containsKey(response?.response)) {
            val errorMessage = fragment.paramMap[response?.response]
            fragment.activity?.let { activity ->
                activity.runOnUiThread {
                    Toast.makeText(activity, errorMessage.toString(), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onResponse(response: USDKResponse?) {
        // All three conditions must hold: a non-null response, the authentication request code,
        // and a response equal to the UA200 name. Any other response is ignored.
        if (response != null && response.reqCode == RequestCodes.AUTHENTICATION.requestCode && response.response == ErrorCodes.UA200.name) {
            fragment.homeViewModel.setUpiInitiated(true)
            val customerId = fragment.homeViewModel.customerId
            fragment.showLoadingDialog()
            // Both lambdas handed to ValidMpinHandler also call requestProfileId.
            fragment.observeInOwner(
                fragment.tpapViewModel.updateDeviceBindingCount(customerId),
                ValidMpinHandler(
                    fragment,
                    { HomeDashboardFragment.requestProfileId(fragment) },
                    { HomeDashboardFragment.requestProfileId(fragment) }
                )
            )
            // This call also runs right away, without waiting for the count update to finish.
            HomeDashboardFragment.requestProfileId(fragment)
        }
    }
}
