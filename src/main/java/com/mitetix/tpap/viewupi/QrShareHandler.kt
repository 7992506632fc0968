/*
 * Opens the system chooser for an ACTION_SEND of an image, with the URI as EXTRA_STREAM. A null
 * URI or a null context does nothing.
 */
package com.mitetix.tpap.viewupi

import android.content.Intent
import android.net.Uri

internal class QrShareHandler(
    private val fragment: ViewUpiFragment
) : (Uri?) -> Unit {

    override fun invoke(qrUri: Uri?) {

        qrUri ?: return

        fragment.context?.startActivity(
            Intent.createChooser(
                Intent(Intent.ACTION_SEND).apply {
                    type = "image/*"
                    putExtra(Intent.EXTRA_STREAM, qrUri)
                },
                null
            )
        )
    }
}
