/*
 * Handles the result of a KYC document upload. Error results record a KYC_Fail event and show the
 * message. A success with a non-empty list records KYC_Success, clears the fragment's proof items
 * and marks the document step approved in the view model. It then reads the eKYC step: if that
 * step is approved, it sets the repository status to pending approval and shows a dialog that
 * continues to step 2. Otherwise it fetches the profile and observes it with AddressDataObserver,
 * passing along an EKycStepsCallback.
 */
package com.mitetix.sideMenu.kyc.submodules

import com.mitetix.R
import com.mitetix.base.BaseFragment
import com.mitetix.constants.enums.ApprovalStatus
import com.mitetix.constants.enums.VerificationType
import com.mitetix.modelLiveData.regiserUser.model.uploadKyc.Data
import com.mitetix.extensions.observeInOwner
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback

class KycUploadObserver(private val fragment: AddressProofFragment) : Function1<Result2<*>, Unit> {

    override fun invoke(result: Result2<*>) {
        // The loading dialog is closed first for every result, including the types that fall into
        // the empty else branch.
        fragment.dismissLoadingDialog()

        when (result) {
            is Result2.ServerError -> {
                BaseFragment.trackEvent(fragment, "KYC_Fail")
                fragment. activity?.showErrorDialog(result.message)
            }

            is Result2.ResourceError -> {
                BaseFragment.trackEvent(fragment, "KYC_Fail")
                fragment.activity?.showErrorDialog(fragment.getString(result.resId))
            }

            is Result2.Success<*> -> {
                // A null payload or an empty list ends handling silently, with no dialog and no
                // tracking event.
                val  response = result.data as Response<List<Data>>? ?: return

                val list = response.data
                if (list.isNullOrEmpty()) {
                    return
                }

                BaseFragment.trackEvent(fragment, "KYC_Success")
                fragment.proofItems.clear()
                // Update document step status
                val docStep = VerificationType.DOCUMENT.type
                // This changes only the local step map; the eKYC lookup just below reads from the
                // same map.
                fragment.kycViewModel.updateStepStatus(docStep, ApprovalStatus.APPROVED.value)

                val eKycStatus =
                    fragment.kycViewModel.getKycSteps()[VerificationType.E_KYC.type]?.status

                // If the eKYC entry is missing, the status is null and does not equal the approved
                // value, so a missing step takes the profile-fetch path.
                if (eKycStatus.equals(ApprovalStatus.APPROVED.value)) {
                    fragment.homeViewModel.repository.kycStatus = ApprovalStatus.PENDING_FOR_APPROVAL.value
                    val message = list.getOrNull(0)?.reason
                        ?: fragment.getString(R.string.kyc_upload_successful)

                    showErrorDialogWithCallback(fragment.requireActivity(), message, DismissDialogStep2Handler(fragment))
                } else {
                    // The upload result travels with the callback, so its reason text can still be
                    // shown once the profile arrives.
                    val eKycStepsCallback =
                        EKycStepsCallback(fragment, result as Result2<Response<List<Data>>>)
                    fragment.showLoadingDialog()
                    val liveData = fragment.homeViewModel.fetchProfile()
                    fragment.observeInOwner(liveData, AddressDataObserver(fragment, eKycStepsCallback))
                }
            }
            else -> {}
        }
    }
}
