/*
 * Turns the result of a KYC status request into navigation for MyVehicleFragment. It first
 * dismisses the loading dialog, then shows an error dialog for server or resource errors. On a
 * successful response it saves the first Data record to the fragment's view model and repository.
 * That record then decides the next screen: KycStatusFragment for approved or pending status,
 * otherwise KycDetailsFragment seeded with eKYC details and the address. A missing record or an
 * unsuccessful response ends in an error dialog.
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

class KycStatusResultHandler(
    private val fragment: MyVehicleFragment,
) : (Result2<*>) -> Unit {
    override fun invoke(result: Result2<*>) {
        // The dialog is dismissed before branching, so it never stays up, even for Result2 kinds
        // that match no branch and otherwise do nothing.
        fragment.dismissLoadingDialog()
        when {
            result is Result2.ServerError -> {
                fragment.activity?.showErrorDialog(result.message)
            }
            result is Result2.ResourceError -> {
                fragment.activity?.showErrorDialog(fragment.getString(result.resId))
            }
            result is Result2.Success -> {
                // Both a null data and an isSuccessful that is not exactly true fall through to
                // the final else branch.
                if ((result.data as Response<*>?)?.isSuccessful() == true) {
                    val response = result.data
                    (response.data as List<Data>?)?.getOrNull(0)?.let { kycStatusData ->
                        fragment.getFragmentViewModel().saveProfile(kycStatusData)
                        // The status stored in the repository is the value b0.G returns for the
                        // status code, kyc_List, the eKYC flag and isLpgUser().
                        fragment.getFragmentViewModel().repository.setKycStatus(
                            b0.G(
                                kycStatusData.kyC_Status_Code,
                                kycStatusData.kyc_List,
                                kycStatusData.eKyc_List?.ekyCFlag,
                                fragment.getFragmentViewModel().isLpgUser()
                            )
                        )
                        // Only APPROVED and PENDING_FOR_APPROVAL, compared by their value, open
                        // the status screen. Every other value, including null, opens the details
                        // form.
                        if (fragment.getFragmentViewModel().kycStatus == ApprovalStatus.APPROVED.value || fragment.getFragmentViewModel().kycStatus == ApprovalStatus.PENDING_FOR_APPROVAL.value) {
                            fragment.showFragment(
                                KycStatusFragment()
                            )
                        } else {
                            // Inside also, the name fragment refers to the new KycDetailsFragment,
                            // not the outer MyVehicleFragment. Arguments are set only when
                            // eKyc_List is non-null; otherwise the fragment starts with no bundle.
                            // INTENT_DATA_9 carries the address, with the state and district codes
                            // converted from text to Int.
                            fragment.showFragment(
                                KycDetailsFragment().also { fragment ->

                                    kycStatusData.eKyc_List?.let { eKycListModel ->
                                        fragment.arguments =
                                            bundleOf(
                                                "INTENT_DATA_1" to eKycListModel.ekyCFlag,
                                                "INTENT_DATA_2" to eKycListModel.verifiedMobileNumber,
                                                "INTENT_DATA_3" to eKycListModel.verifiedEmail,
                                                "INTENT_DATA_4" to eKycListModel.vehicleNumber,
                                                "INTENT_DATA_5" to eKycListModel.isDocUploaded,
                                                "INTENT_DATA_6" to eKycListModel.rejectedReason,
                                                "INTENT_DATA_7" to eKycListModel.captureImage,
                                                "INTENT_DATA_8" to eKycListModel.eKycSuccessPromptMessage,
                                                "INTENT_DATA_9" to KycAddressModel(
                                                    kycStatusData.address1,
                                                    kycStatusData.address2,
                                                    kycStatusData.district,
                                                    kycStatusData.state,
                                                    kycStatusData.pincode,
                                                    kycStatusData.stateCode.toInt(),
                                                    kycStatusData.districtCode.toInt()
                                                )
                                            )
                                    }
                                },
                                backStackName = KycDetailsFragment::class.java.name
                            )
                            // kycList is copied to the shared view model only on the details path,
                            // and only after the fragment is shown.
                            fragment.sharedViewModel.kycList = kycStatusData.kyc_List
                        }
                    } ?: kotlin.run {
                        // This is reached when the data list is null or empty, because
                        // getOrNull(0) then yields null. The dialog shows the response's own
                        // message.
                        fragment.activity?.showErrorDialog(response.message)
                    }

                } else {
                    // Here result.data may itself be null, in which case a null message is passed
                    // to the dialog.
                    fragment.activity?.showErrorDialog(result.data?.message)
                }

            }
        }
    }
}
