/*
 * Function object that ignores its step arguments. If the fragment has an activity, it shows the
 * response's reason in a dialog closed by DismissDialogAction2, then it calls showAddress on the
 * fragment.
 */
package com.mitetix.sideMenu.kyc.submodules

import com.mitetix.modelLiveData.regiserUser.model.editUserProfile.EKycStepsModel
import com.mitetix.modelLiveData.regiserUser.model.editUserProfile.KycList
import com.mitetix.modelLiveData.regiserUser.model.getlpgconsumerDetails.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialogWithCallback

class KycResponseCallback(private val fragment: AddressProofFragment, private val response: Result2<*>) : (EKycStepsModel?, List<KycList>?) -> Unit {
    override fun invoke(step: EKycStepsModel?, step1: List<KycList>?) {
        fragment.activity?.let {
            // Because of type erasure, the cast checks only for Success, so any other result
            // throws; a null data or reason appears as "null".
            val data = (response as Result2.Success<Response<Data>>).data.data
            showErrorDialogWithCallback(it, data?.reason.toString(), DismissDialogAction2)
        }
        fragment.showAddress()
    }
}
