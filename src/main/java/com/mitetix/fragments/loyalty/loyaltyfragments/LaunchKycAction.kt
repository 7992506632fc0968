package com.mitetix.fragments.loyalty.loyaltyfragments

import android.content.Intent
import com.mitetix.helper.AppUtils
import com.mitetix.model.lpgekyc.LpgEKycSdkParameters
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.evmevel.xopaar.activities.KycActivity
import timber.log.Timber

/**
 * Starts the eKYC activity with parameters taken from a completed SDK-parameter response.
 */
class LaunchKycAction(
    val fragment: LoyaltyRegistrationFragment,
    val responseResult: Result2<Response<LpgEKycSdkParameters>>,
    val clientRef: String
) : (String) -> Unit {
    override fun invoke(inputValue: String) {
        // Requires a Success result holding LpgEKycSdkParameters. This cast runs outside the try,
        // so a mismatch propagates to the caller.
        val kycData = (responseResult as Result2.Success).data.data as LpgEKycSdkParameters
        with(fragment) {
            try {
                val params = AppUtils.buildEkycParams(
                    kycData,
                    "H003",
                    inputValue,
                    homeViewModel.repository.getUserId(),
                    homeViewModel.getCustomerIdValue(),
                    requireContext(),
                    clientRef
                )
                Timber.tag("LoyaltyRegisterationFragment").d("Request $params")
                // Parameters travel as a single string extra. The activity's result goes to
                // whatever callback activityLauncher was registered with.
                activityLauncher?.launch(
                    Intent(
                        activity,
                        KycActivity::class.java
                    ).apply { putExtra("clientParameters_SDK", params.toString()) })
            } catch (e: Exception) {
                // Failures while building params or launching are only logged, and the user sees
                // no dialog.
                Timber.tag("LoyaltyRegisterationFragment0000").e("Exception ${e.message}")
            }
        }
    }
}
