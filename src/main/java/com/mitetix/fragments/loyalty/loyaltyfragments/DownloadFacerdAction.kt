package com.mitetix.fragments.loyalty.loyaltyfragments

import android.app.Dialog
import android.content.Intent
import android.net.Uri

/**
 * Closes the "install Aadhaar FaceRD" dialog of the loyalty registration and opens the app's store
 * page, since face authentication needs that app.
 */
class DownloadFacerdAction(private val fragment: LoyaltyRegistrationFragment) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=in.gov.uidai.facerd")))
    }
}
