/*
 * Shows a two-item dialog to save a QR code as an image or a PDF. The tap, the view and the URI go
 * to ViewUpiDialogClickListener. A null URI shows nothing.
 */
package com.mitetix.tpap.viewupi

import android.app.AlertDialog
import android.net.Uri
import android.view.View

internal class QrDownloadOptionsDialog(
    private val fragment: ViewUpiFragment
) : (Uri?, View?) -> Unit {

    override fun invoke(qrUri: Uri?, qrView: View?) {

        qrUri ?: return

        val options = arrayOf(
            "Download as Image",
            "Download as PDF"
        )

        AlertDialog.Builder(fragment.activity).apply {

            setTitle("Download QR Code")

            setItems(
                options,
                ViewUpiDialogClickListener(fragment, qrView, qrUri)
            )

        }.show()
    }
}
