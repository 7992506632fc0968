/*
 * Dialog callback that closes the dialog, shows the loading dialog and asks the SDK to deregister
 * the fragment's UPI address with deleteVaFlag "true". The reply goes to
 * UpiProvidersResponseCallback.
 */
package com.mitetix.tpap.upidetails

import android.app.Dialog
import androidx.appcompat.app.b0
import com.cyralia.ultrasdk.ErrorCodes.RequestCodes
import com.cyralia.ultrasdk.RequestModels.DeregisterProfileReq

class DeregisterProfileAction(private val fragment: UpiDetailsFragment) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        // The confirm dialog leaves closing to its callback.
        dialog.dismiss()
        fragment.showLoadingDialog()
        val req = DeregisterProfileReq().apply {
            va = fragment.upiAddress
            reason = ""
            deleteVaFlag = "true"
            // seqNo is filled from b0.r() only when sdkManager exists. Without it the call below
            // is skipped as well.
            seqNo = if (fragment.viewModel.sdkManager != null) b0.r() else null
        }

        fragment.viewModel.sdkManager?.deRegisterProfile(
            req, RequestCodes.DEREGISTER_PROFILE.requestCode,
            UpiProvidersResponseCallback(fragment)
        )
    }
}
