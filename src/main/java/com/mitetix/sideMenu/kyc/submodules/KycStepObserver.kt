/*
 * Handles the response to a KYC step submission on KycPersonalInfoFragment. After closing the
 * loading dialog, it shows server or resource errors in a dialog. A success whose body is marked
 * successful and carries data marks the VEHICLE step APPROVED and may advance the document step.
 * It then disables inputThree and stores that field's text as pendingStatus.
 */
package com.mitetix.sideMenu.kyc.submodules

import com.mitetix.constants.enums.ApprovalStatus
import com.mitetix.constants.enums.VerificationType
import com.mitetix.model.kyc.KycDataResponseForOtp
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

class KycStepObserver(
    private val fragment: KycPersonalInfoFragment
) : (Result2<Response<KycDataResponseForOtp?>?>?) -> Unit {

    override fun invoke(result: Result2<Response<KycDataResponseForOtp?>?>?) {
        with(fragment) {
            dismissLoadingDialog()
            when (result) {
                is Result2.ServerError -> requireActivity().showErrorDialog(
                    result.message.toString()
                )

                is Result2.ResourceError -> requireActivity().showErrorDialog(
                    getString(result.resId)
                )

                is Result2.Success -> {
                    // A Success result can still hold a body with isSuccessful false or null data.
                    // Either case falls to the error dialog with the body's message.
                    if (result.data?.data != null && result.data.isSuccessful) {
                        viewModel.updateStepStatus(
                            VerificationType.VEHICLE.type,
                            ApprovalStatus.APPROVED.value
                        )
                        // The document step moves only when the photo step is already APPROVED.
                        // For example, photo APPROVED and document PENDING gives document
                        // PENDING_FOR_APPROVAL, while photo still PENDING leaves document
                        // unchanged.
                        if (viewModel.getKycSteps()[VerificationType.PHOTO.type]?.status == ApprovalStatus.APPROVED.value
                            && viewModel.getKycSteps()[VerificationType.DOCUMENT.type]?.status == ApprovalStatus.PENDING.value
                        )
                            viewModel.updateStepStatus(
                                VerificationType.DOCUMENT.type,
                                ApprovalStatus.PENDING_FOR_APPROVAL.value
                            )
                        binding.inputThree.isEnabled = false
                        viewModel.pendingStatus = binding.inputThree.text.toString()
                    } else requireActivity().showErrorDialog(result.data?.message.toString())
                }
                else -> {}
            }
        }
    }
}
