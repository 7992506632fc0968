/*
 * Offers a PDF at the given file path to other apps through the system chooser; a null path does
 * nothing.
 */
package com.mitetix.suvidhaclub

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

class SharePdfAction(
    private val activity: SuvidhaClubPaymentStatusActivity
) : (String?) -> Unit {
    override fun invoke(it: String?) {
        it?.let { output ->
            val file = File(output)
            val share = Intent(Intent.ACTION_SEND)
            // Turns the file into a content URI under the provider authority; FileProvider throws
            // IllegalArgumentException for a file outside its configured paths.
            val uri = FileProvider.getUriForFile(
                activity,
                "com.mitetix.provider",
                file
            )
            share.type = "application/pdf"
            share.putExtra(Intent.EXTRA_STREAM, uri)
            // Lets the receiving app read the content URI without holding storage permission.
            share.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            val intent = Intent.createChooser(share, "Open File")
            try {
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }
}
