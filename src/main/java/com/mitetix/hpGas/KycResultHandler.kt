/*
 * Acts on a KYC result code for GiveUpSubsidyFragment. Code 1000 opens IdentityProofFragment with
 * the fragment's kycModel under INTENT_DATA_1. Any other code is treated as a string resource and
 * shown in an error dialog.
 */
package com.mitetix.hpGas

import androidx.core.os.bundleOf
import com.mitetix.R
import com.mitetix.utility.showErrorDialog

class KycResultHandler(private val kycFormFragment: GiveUpSubsidyFragment) :
    (Int?) -> Unit {
    override fun invoke(integer: Int?) {
        if (integer == 1000) {
            kycFormFragment.showFragment(
                IdentityProofFragment().apply {
                    arguments = bundleOf("INTENT_DATA_1" to kycFormFragment.kycModel)
                },
                if (!kycFormFragment.homeViewModel.firstLoad) {
                    R.id.content_frame_lpg_new_connection
                } else {
                    R.id.content_frame
                }
            )
        } else {
            if (integer == R.string.err_confirm_ifsc_should_be_same) {
                // For the IFSC-mismatch message only, pinInput is cleared before the dialog
                // appears.
                kycFormFragment.binding.pinInput.setText("")
            }
            kycFormFragment.activity?.showErrorDialog(
                kycFormFragment.getString(
                    integer ?: (R.string.something_went_wrong_try_again)
                )
            )
        }
    }

}
