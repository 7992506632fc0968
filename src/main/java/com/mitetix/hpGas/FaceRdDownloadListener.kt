package com.mitetix.hpGas

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/**
 * Button of the "download FaceRD" dialog: closes the dialog and opens the store page of the UIDAI
 * FaceRD app (in.gov.uidai.facerd) that the eKYC face capture needs, in the browser when no store
 * app handles it.
 */
class FaceRdDownloadListener(private val fragment: HpGasDashboardFragment) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        try {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=in.gov.uidai.facerd")))
        } catch (e: ActivityNotFoundException) {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=in.gov.uidai.facerd")))
        }
    }
}
