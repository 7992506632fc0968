package com.mitetix.sideMenu.kyc

import com.mitetix.R
import com.mitetix.utility.showErrorDialog

/**
 * The upload form's check: 1000 sends the document, any other value is the text id of the first
 * missing field.
 */
class KycUploadResultHandler(private val fragment: UploadKycDetailsFragment) : (Int?) -> Unit {
    override fun invoke(status: Int?) {
        if (status == 1000) {
            fragment.uploadDocument()
        } else {
            showErrorDialog(fragment.requireActivity(), fragment.getString(status ?: R.string.something_went_wrong_try_again))
        }
    }
}
