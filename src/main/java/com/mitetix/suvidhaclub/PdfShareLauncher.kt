/*
 * Opens a chooser to share or view the PDF at the given path through a FileProvider content URI,
 * granting the receiving app read access; a null path does nothing.
 */
package com.mitetix.suvidhaclub

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

class PdfShareLauncher(private val fragment: SuvidhaClubWebViewFragment) :
    (String?) -> Unit {
    override fun invoke(tempFilePath: String?) {
        tempFilePath?.let { path ->
            val context = fragment.requireContext()
            val tempFile = File(path)

            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                // getUriForFile throws IllegalArgumentException if the file lies outside the paths
                // configured for this authority.
                val uri = FileProvider.getUriForFile(
                    context,
                    "com.mitetix.provider",
                    tempFile,
                )
                type = "application/pdf"
                putExtra(Intent.EXTRA_STREAM, uri)
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            }

            // If no app can take the intent, the exception is only printed and nothing is shown.
            try {
                context.startActivity(Intent.createChooser(shareIntent, "Open File"))
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }
}
