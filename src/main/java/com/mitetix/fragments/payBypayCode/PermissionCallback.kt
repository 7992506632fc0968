/*
 * Dexter single-permission listener for ActivePaycodeFragment. A grant loads the paycodes, and a
 * denial shows a dialog that navigates back. When a rationale would be shown, the request simply
 * continues.
 */
package com.mitetix.fragments.payBypayCode

import com.mitetix.utility.showErrorDialogWithCallback
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

class PermissionCallback(
    private val fragment: ActivePaycodeFragment
) : PermissionListener {

    override fun onPermissionGranted(grantedResponse: PermissionGrantedResponse?) {
        fragment.loadPaycodes()
    }

    override fun onPermissionDenied(deniedResponse: PermissionDeniedResponse?) {
        // If the fragment has no activity, no dialog appears.
        fragment.activity?.showErrorDialogWithCallback("Permission not granted") { dialog ->
            fragment.activity?.onBackPressed()
            dialog.dismiss()
        }
    }

    override fun onPermissionRationaleShouldBeShown(request: PermissionRequest?, token: PermissionToken) {
        // Continuing without any explanation lets the system prompt proceed instead of cancelling
        // the request.
        token.continuePermissionRequest()
    }
}
