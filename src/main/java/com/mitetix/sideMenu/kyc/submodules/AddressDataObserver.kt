/*
 * Turns a profile-fetch result into AddressProofFragment state. It always closes the loading
 * dialog first. On a server or network error it shows an error dialog and calls the callback with
 * two nulls. On success it copies the first record's address fields into
 * kycViewModel.addressModel, then hands that record's eKyc and KYC lists to the callback. Any
 * other result, including null, makes no callback. SubmitResultObserver builds this observer with
 * a KycResponseCallback after a successful submit.
 */
package com.mitetix.sideMenu.kyc.submodules

import com.mitetix.R
import com.mitetix.model.KycAddressModel
import com.mitetix.modelLiveData.regiserUser.model.editUserProfile.Data
import com.mitetix.modelLiveData.regiserUser.model.editUserProfile.EKycStepsModel
import com.mitetix.modelLiveData.regiserUser.model.editUserProfile.KycList
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

class AddressDataObserver(
    private val fragment: AddressProofFragment,
    private val callback: (EKycStepsModel?, List<KycList>?) -> Unit
) : (Result2<Response<List<Data?>>?>?) -> Unit {

    override fun invoke(result: Result2<Response<List<Data?>>?>?) {
        with(fragment) {
            dismissLoadingDialog()
            when (result) {
                is Result2.ServerError -> {
                    activity?.run {
                        showErrorDialog(result.message)
                    }
                    callback(null, null)
                }
                is Result2.NetworkError -> {
                    activity?.run {
                        // A null or empty cause message falls back to the localized
                        // something-went-wrong text.
                        val msg = result.cause.message.orEmpty()
                        showErrorDialog(
                            msg.ifEmpty { fragment.getString(R.string.something_went_wrong_try_again) }
                        )
                    }
                    callback(null, null)
                }
                is Result2.Success -> {
                    // Only the first record is read. A null body or an empty list leaves data
                    // null, so the address model gets all-null fields and the callback gets two
                    // nulls.
                    val data = result.data?.data?.firstOrNull()
                    kycViewModel.addressModel = KycAddressModel(
                        data?.address1,
                        data?.address2,
                        data?.district,
                        data?.state,
                        data?.pincode,
                        data?.stateCode,
                        data?.districtCode
                    )
                    callback(
                        data?.eKyc_List,
                        data?.kyc_List
                    )
                }

                else -> {}
            }
        }
    }
}
