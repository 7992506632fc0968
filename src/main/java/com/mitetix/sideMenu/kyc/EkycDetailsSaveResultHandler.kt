/*
 * Handles the result of saving e-KYC details for KycDetailsFragment. Server and network errors
 * show an error dialog. A success with a non-null body updates the KYC state and shows a message
 * whose dismissal goes through KycDismissHandler, which pops the back stack.
 */
package com.mitetix.sideMenu.kyc

import com.mitetix.R
import com.mitetix.constants.enums.ApprovalStatus
import com.mitetix.constants.enums.VerificationType
import com.mitetix.model.kyc.KycDataResponseForOtp
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback

class EkycDetailsSaveResultHandler(private val fragment: KycDetailsFragment) : (Result2<Response<KycDataResponseForOtp>>) -> Unit{
    override fun invoke(result: Result2<Response<KycDataResponseForOtp>>) {
        val f = fragment
        // Dismissed before the when, so the loading dialog closes for every result kind. Kinds the
        // when ignores, and a success with null data, show nothing more.
        f.dismissLoadingDialog()
        when (result) {
            is Result2.ServerError ->
                showErrorDialog(f.requireActivity(), result.message.toString())

            is Result2.NetworkError ->
                showErrorDialog(
                    f.requireActivity(),
                    result.cause.message
                )

            is Result2.Success -> {
                val success = result.data
                if (success != null) {
                    f.kycViewModel.updateStepStatus(
                        VerificationType.E_KYC.type,
                        ApprovalStatus.APPROVED.value
                    )
                    // The e-KYC step is marked approved in kycViewModel, but the repository's
                    // kycStatus is set to pending for approval, so the two hold different values
                    // after a save.
                    f.homeViewModel.repository.kycStatus = ApprovalStatus.PENDING_FOR_APPROVAL.value

                    // The reference id is shown when set, and only a null id falls back to the
                    // upload-success string.
                    showErrorDialogWithCallback(
                        f.requireActivity(),
                        f.referenceId ?: f.getString(R.string.kyc_upload_successful),
                        KycDismissHandler(f)
                    )
                }
            }

            else -> {}
        }
    }
}
