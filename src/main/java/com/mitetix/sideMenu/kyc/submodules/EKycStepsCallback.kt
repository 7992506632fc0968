/*
 * Receives the eKYC steps and KYC list loaded after a document upload, and shows the upload's
 * first reason message or, failing that, the success string. A null or empty list gives a dialog
 * that pops the back stack when dismissed. Otherwise the list is stored in the view model first,
 * and dismissing the dialog goes to the step-one handler.
 */
package com.mitetix.sideMenu.kyc.submodules

import com.mitetix.R
import com.mitetix.modelLiveData.regiserUser.model.editUserProfile.EKycStepsModel
import com.mitetix.modelLiveData.regiserUser.model.editUserProfile.KycList
import com.mitetix.modelLiveData.regiserUser.model.uploadKyc.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialogWithCallback

class EKycStepsCallback(val fragment: AddressProofFragment, val response: Result2<Response<List<Data>>>) :
    Function2<EKycStepsModel?, List<KycList>?, Unit> {
    override fun invoke(p1: EKycStepsModel?, p2: List<KycList>?) {

        // The unchecked cast to Success holds because KycUploadObserver builds this callback only
        // inside its Success branch.
        if (p2.isNullOrEmpty()) {
            showErrorDialogWithCallback(
                fragment.requireActivity(),
                (response as Result2.Success<Response<List<Data>>>).data.data?.getOrNull(0)?.reason
                    ?: fragment.getString(R.string.kyc_upload_successful),
                DismissDialogPopHandler(fragment)
            )
        } else {
            // The list is saved before the dialog opens, so it is already in place when the
            // step-one handler runs.
            fragment.kycViewModel.kycList = p2!!
            showErrorDialogWithCallback(
                fragment.requireActivity(),
                (response as Result2.Success<Response<List<Data>>>).data.data?.getOrNull(0)?.reason
                    ?: fragment.getString(R.string.kyc_upload_successful),
                DismissDialogStep1Handler(fragment)
            )
        }
    }
}
