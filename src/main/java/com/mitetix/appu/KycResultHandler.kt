package com.mitetix.appu

import androidx.core.os.bundleOf
import com.mitetix.R
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.newConnectionRequest.LpgKycModel
import com.mitetix.utility.showErrorDialog

/**
 * Result of the appu personal details check: 1000 means the form is valid, so the mobile number is
 * checked for a duplicate request and the document upload screen opens with the model; any other
 * value is the message of the first failed check.
 */
class KycResultHandler(
    private val fragment: PersonalDetailFragment,
    private val model: LpgKycModel
) : (Int?) -> Unit {
    override fun invoke(result: Int?) {
        if (result == 1000) {
            fragment.checkDuplicate(model.mobileNumber) {
                fragment.showFragment(
                    DocumentUploadFragment().apply {
                        arguments = bundleOf("INTENT_DATA_1" to model)
                    },
                    if (!fragment.getHomeViewModel().firstLoad) R.id.content_frame_lpg_new_connection else R.id.content_frame
                )
            }
        } else {
            showErrorDialog(fragment.requireActivity(), fragment.getString(result ?: R.string.something_went_wrong_try_again))
        }
    }
}
