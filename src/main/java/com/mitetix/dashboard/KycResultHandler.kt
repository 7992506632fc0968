/*
 * Handles a result that carries a list of user profile records for the dashboard fragment. It
 * closes the loading dialog and shows an error dialog for server or resource errors. On success it
 * saves the first record to the view model and stores a KYC status value in the repository. That
 * status decides whether the fragment shows the KYC status screen or the details form. The details
 * form receives the eKYC fields and the address as arguments.
 */
package com.mitetix.dashboard

import androidx.core.os.bundleOf
import com.mitetix.constants.enums.ApprovalStatus
import com.mitetix.model.KycAddressModel
import com.mitetix.modelLiveData.regiserUser.model.editUserProfile.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.sideMenu.kyc.KycDetailsFragment
import com.mitetix.sideMenu.kyc.KycStatusFragment
import com.mitetix.utility.showErrorDialog
import com.google.android.play.core.splitinstall.b0

class KycResultHandler(private val kycFragment: HomeDashboardFragment) : (Result2<*>) -> Unit {

    override fun invoke(result: Result2<*>) {
        // Dismissed first so that every outcome, including the ignored ones, leaves no loading
        // dialog open.
        kycFragment.dismissLoadingDialog()
        when(result){
            is Result2.ServerError -> {
                kycFragment.activity?.showErrorDialog(result.message)
            }
            is Result2.ResourceError -> {
                kycFragment.activity?.showErrorDialog(kycFragment.getString(result.resId))
            }
            is Result2.Success<*> -> {
                (result.data as Response<List<Data?>?>?).let {
                    if (it != null && it.isSuccessful) {
                        // Only the first record is used; an empty or null list gives null here and
                        // leads to the error dialog below.
                        val userInfo: Data? = it.data?.getOrNull(0)
                        if(null!=it.data &&  null!=userInfo){
                            kycFragment.homeViewModel.saveProfile(userInfo)
                            // The returned value is written to the repository's kycStatus before
                            // the check below reads the view model's kycStatus.
                            val modifiedKycStatus = b0.G(userInfo.kyC_Status_Code,
                                userInfo.kyc_List, userInfo.eKyc_List?.ekyCFlag, kycFragment.homeViewModel.isLpgUser())
                            kycFragment.homeViewModel.repository.kycStatus = modifiedKycStatus
                            // Approved or pending KYC only shows the status screen; otherwise open the details form
                            if (kycFragment.homeViewModel.kycStatus == ApprovalStatus.APPROVED.value || kycFragment.homeViewModel.kycStatus == ApprovalStatus.PENDING_FOR_APPROVAL.value) {
                                kycFragment.showFragment(KycStatusFragment())
                            } else {
                                kycFragment.showFragment(KycDetailsFragment().apply {
                                    // Arguments are set only when eKYC data exists; otherwise the
                                    // form opens with no arguments.
                                    userInfo.eKyc_List?.let { eKyc ->
                                        this.arguments = bundleOf(
                                            "INTENT_DATA_1" to eKyc.ekyCFlag,
                                            "INTENT_DATA_2" to eKyc.verifiedMobileNumber,
                                            "INTENT_DATA_3" to eKyc.verifiedEmail,
                                            "INTENT_DATA_4" to eKyc.vehicleNumber,
                                            "INTENT_DATA_5" to eKyc.isDocUploaded,
                                            "INTENT_DATA_6" to eKyc.rejectedReason,
                                            "INTENT_DATA_7" to eKyc.captureImage,
                                            "INTENT_DATA_8" to eKyc.eKycSuccessPromptMessage,
                                            "INTENT_DATA_9" to KycAddressModel(userInfo.address1, userInfo.address2, userInfo.district, userInfo.state, userInfo.pincode, userInfo.stateCode, userInfo.districtCode )
                                        )
                                    }
                                }, backStackName = KycDetailsFragment::class.java.name)
                                // Stored only on the details branch, after the fragment
                                // transaction is requested.
                                kycFragment.lpgDashboardModel.kycList = userInfo.kyc_List
                            }
                        }else{
                            kycFragment.activity?.showErrorDialog(it.message)
                        }
                    } else {
                        kycFragment.activity?.showErrorDialog(it?.message)
                    }
                }

            }
            else -> {}
        }
    }

}
