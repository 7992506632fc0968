/*
 * When invoked, creates a new EKycVerificationFragment carrying the given eKYC result and hands it
 * to the dashboard fragment's showFragment. Each call builds a fresh screen and a fresh Gson
 * instance.
 */
package com.mitetix.hpGas

import androidx.core.os.bundleOf
import com.google.gson.Gson
import com.mitetix.hpGas.verifiedKyc.EKycVerificationFragment
import com.mitetix.model.EkycResult

class VerifiedKycOpener(private val ekycResult: EkycResult,
                        private val fragment: HpGasDashboardFragment) : Function0<Unit> {
    override fun invoke() {
        val fragmentToLoad = EKycVerificationFragment()
        // The result travels under INTENT_DATA_1 as the JSON the screen parses.
        fragmentToLoad.arguments = bundleOf("INTENT_DATA_1" to Gson().toJson(ekycResult))
        fragment.showFragment(fragmentToLoad)
    }
}
