/*
 * Function object that passes each map of KYC step statuses to the fragment's bindKycStatuses.
 */
package com.mitetix.sideMenu.kyc.submodules

import com.mitetix.model.KycStepsModel

class KycMapCallback(private val fragment: KycPersonalInfoFragment) : (HashMap<String, KycStepsModel>) -> Unit {
    override fun invoke(kycStatuses: HashMap<String, KycStepsModel>) {
        fragment.bindKycStatuses(kycStatuses)
    }
}
