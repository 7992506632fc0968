/*
 * Handles the last inspection details response after hiding the progress bar. A null response
 * passes a retry text to b0.y. An empty details list shows an error dialog whose callback
 * dismisses it and pops the navigation back stack. Otherwise the first entry's form URL is read
 * and a storage directory is chosen.
 */
package com.mitetix.suvidha

import android.os.Environment
import androidx.core.content.ContextCompat
import com.mitetix.extensions.hide
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.miInspection.MiInspectionResponse
import com.mitetix.utility.showErrorDialogWithCallback
import com.google.android.play.core.splitinstall.b0

class MiInspectionResponseHandler(private val fragment: MiInspectionFragment) : (MiInspectionResponse?) -> Unit {
    override fun invoke(response: MiInspectionResponse?) {
        fragment.binding!!.progressBar.hide()
        if (response == null) {
            b0.y(fragment.requireContext(), "Something went wrong. Please try again")
        } else if (response.GetLastInspectionDetailsResult.getLastInspectionDetailsLists.isEmpty()) {
            fragment.binding!!.progressBar.hide()
            showErrorDialogWithCallback(fragment.requireActivity(), "No Inspection Details Found", DialogDismissNavigator(fragment))
        } else {
            // The form URL and the local storage directory are resolved but not used further.
            val inspectionFormUrl = response.GetLastInspectionDetailsResult.getLastInspectionDetailsLists.get(0).InspFormURLById
            val context = fragment.requireContext()
            // App-specific external storage is used only when external storage is mounted, and
            // index 0 of getExternalFilesDirs is the primary volume; otherwise the internal files
            // directory is used.
            val storagePath = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                ContextCompat.getExternalFilesDirs(context.applicationContext, null)[0].absolutePath
            } else {
                context.applicationContext.filesDir.absolutePath
            }
        }
    }
}
