/*
 * Handles a click in an image source list dialog by matching the clicked entry of items by its
 * label.
 */
package com.mitetix.lubes

import android.content.DialogInterface
import android.content.Intent

class ImageSourceClickListener(
    val items: Array<CharSequence>,
    val fragment: LubesOrderDetailsFragment
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Only exact labels act; the camera result returns to the fragment with request code 101.
        if (items[which] == "Take Photo") {
            fragment.startActivityForResult(Intent("android.media.action.IMAGE_CAPTURE"), 101)
        } else if (items[which] == "Cancel") {
            dialog.dismiss()
        }
    }
}
