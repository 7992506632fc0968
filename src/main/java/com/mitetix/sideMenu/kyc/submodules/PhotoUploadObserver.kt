/*
 * Handles the selfie upload response on KycPersonalInfoFragment. It always closes the loading
 * dialog, then shows server or network errors in an error dialog. On success with a non-null body,
 * it passes the first record's reason to b0.y, disables iconTwo and marks the PHOTO step APPROVED.
 */
package com.mitetix.sideMenu.kyc.submodules

import com.mitetix.constants.enums.ApprovalStatus
import com.mitetix.constants.enums.VerificationType
import com.mitetix.modelLiveData.regiserUser.model.uploadImage.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.google.android.play.core.splitinstall.b0

class PhotoUploadObserver(private val fragment: KycPersonalInfoFragment) :
    (Result2<Response<List<Data?>>?>?) -> Unit {

    override fun invoke(result: Result2<Response<List<Data?>>?>?) {
        with(fragment) {
            dismissLoadingDialog()
            when (result) {
                is Result2.ServerError -> requireActivity().showErrorDialog(
                    result.message.toString()
                )

                is Result2.NetworkError -> requireActivity().showErrorDialog(
                    result.cause.message
                )

                is Result2.Success -> {
                    // Only a null body skips the step update. An empty or null data list still
                    // disables iconTwo and approves the photo step, just without passing a reason.
                    result.data?.let { response ->
                        response.data?.let {
                            it.firstOrNull()?.let { data -> b0.y(requireContext(), data.reason) }
                        }
                        binding.iconTwo.isEnabled = false
                        viewModel.updateStepStatus(
                            VerificationType.PHOTO.type,
                            ApprovalStatus.APPROVED.value
                        )
                    }
                }

                else -> {}
            }
        }
    }
}
