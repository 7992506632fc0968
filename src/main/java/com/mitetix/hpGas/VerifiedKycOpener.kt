package com.mitetix.hpGas

import androidx.core.os.bundleOf
import com.mitetix.hpGas.verifiedKyc.EKycVerificationFragment
import com.mitetix.model.EkycResult

class VerifiedKycOpener(private val ekycResult: EkycResult,
                        private val fragment: HpGasDashboardFragment) : Function0<Unit> {
    override fun invoke() {
        val fragmentToLoad = EKycVerificationFragment()
        // The result travels under INTENT_DATA_1; bundleOf throws if EkycResult is neither
        // Parcelable nor Serializable.
        fragmentToLoad.arguments = bundleOf("INTENT_DATA_1" to ekycResult)
        fragment.showFragment(fragmentToLoad)
    }
}
