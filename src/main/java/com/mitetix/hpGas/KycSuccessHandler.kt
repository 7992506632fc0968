/*
 * Acts on a result code for PersonalDetailsFragment. Code 1000 opens GiveUpSubsidyFragment
 * carrying the kycModel given to this handler. Any other code, or the generic retry message when
 * the code is null, is shown as an error dialog.
 */
package com.mitetix.hpGas

import androidx.core.os.bundleOf
import com.mitetix.R
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.newConnectionRequest.LpgKycModel
import com.mitetix.utility.showErrorDialog

class KycSuccessHandler(
    private val connectionFragment: PersonalDetailsFragment,
    private val kycModel: LpgKycModel
) :
    (Int?) -> Unit {
    override fun invoke(integer: Int?) {
        if (integer == 1000) {
            connectionFragment.showFragment(
                GiveUpSubsidyFragment().apply {
                    // Qualified: inside apply, a bare kycModel is the new fragment's own empty model.
                    arguments = bundleOf("INTENT_DATA_1" to this@KycSuccessHandler.kycModel)
                },
                if (!connectionFragment.isEditing) {
                    // When the fragment is not editing, the next screen goes into the
                    // new-connection frame; while editing, it goes into the main content frame.
                    R.id.content_frame_lpg_new_connection
                } else {
                    R.id.content_frame
                }
            )
        } else {
            connectionFragment.activity?.showErrorDialog(
                connectionFragment.getString(
                    integer ?: (R.string.something_went_wrong_try_again)
                )
            )
        }
    }
}
