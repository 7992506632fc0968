/*
 * Sends the user either to the KYC form or to the KYC status screen, based on the home view
 * model's KYC status. When the form opens, fields from data's eKyc_List and an address model are
 * passed to it as arguments. The location view model's kycList is also set at that point.
 */
package com.mitetix.dashboard

import androidx.core.os.bundleOf
import com.mitetix.constants.enums.ApprovalStatus
import com.mitetix.model.KycAddressModel
import com.mitetix.modelLiveData.regiserUser.model.editUserProfile.Data
import com.mitetix.sideMenu.kyc.KycDetailsFragment
import com.mitetix.sideMenu.kyc.KycStatusFragment

class KycNavigationHandler(private val activity: HomePageActivity) : (Data?) -> Unit {

    override fun invoke(data: Data?) {
        val activity = this.activity
        // The KYC form opens only while KYC is neither approved nor pending approval
        if (activity.homeViewModel.kycStatus != ApprovalStatus.APPROVED.value &&
            activity.homeViewModel.kycStatus != ApprovalStatus.PENDING_FOR_APPROVAL.value
        ) {
            val kycDetailsFragment = KycDetailsFragment()
            // If data or its eKyc_List is null, the form still opens, but with no arguments.
            if (data != null) {
                val eKycList = data.eKyc_List
                if (eKycList != null) {
                    // The receiving fragment must read these same keys. The ninth value is built
                    // from data's own address fields, not from eKycList.
                    kycDetailsFragment.arguments = bundleOf(
                        "INTENT_DATA_1" to eKycList.ekyCFlag,
                        "INTENT_DATA_2" to eKycList.verifiedMobileNumber,
                        "INTENT_DATA_3" to eKycList.verifiedEmail,
                        "INTENT_DATA_4" to eKycList.vehicleNumber,
                        "INTENT_DATA_5" to eKycList.isDocUploaded,
                        "INTENT_DATA_6" to eKycList.rejectedReason,
                        "INTENT_DATA_7" to eKycList.captureImage,
                        "INTENT_DATA_8" to eKycList.eKycSuccessPromptMessage,
                        "INTENT_DATA_9" to KycAddressModel(
                            data.address1,
                            data.address2,
                            data.district,
                            data.state,
                            data.pincode,
                            data.stateCode,
                            data.districtCode
                        )
                    )
                }
            }
            activity.loadFragment(
                kycDetailsFragment,
                tag = KycDetailsFragment::class.java.name,
                addToBackStack = false
            )
            // If data or its kyc_List is null, kycList gets an empty list, so this branch never
            // stores null.
            activity.locationViewModel.kycList = data?.kyc_List ?: emptyList()
        } else {
            // An approved or pending status shows the status screen with no arguments and leaves
            // kycList unchanged.
            activity.loadFragment(KycStatusFragment())
        }
    }
}
