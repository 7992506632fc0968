/*
 * Acts on a picked dialog option by comparing its text. "Take Photo" starts camera capture with
 * request code 102, whose result returns to the host fragment. "Cancel" dismisses the dialog, and
 * any other option does nothing.
 */
package com.mitetix.lubes

import android.content.DialogInterface
import android.content.Intent
import android.provider.MediaStore

class PhotoOptionClickListener(
    private val options: Array<CharSequence?>,
    private val host: LubesOrderDetailsFragment
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, optionIndex: Int) {
        val index = LubesOrderDetailsFragment.DEFAULT_INDEX
        if (options[optionIndex] == "Take Photo") {
            host.startActivityForResult(
                Intent(MediaStore.ACTION_IMAGE_CAPTURE),
                102
            )
        } else if (options[optionIndex] == "Cancel") {
            dialog?.dismiss()
        }
    }
}
