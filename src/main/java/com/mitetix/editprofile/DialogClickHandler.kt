/*
 * Responds to a button press in one of two dialogs, picking the branch from handlerType. The two
 * Any? fields are untyped slots whose meaning depends on that type. The photo chooser stores the
 * option labels and the fragment in them, and the SSL dialog stores a Bank and the
 * SslErrorHandler. The camera and gallery choices hand off to the fragment through
 * startActivityForResult, so the picked image arrives later in the fragment's result callback.
 */
package com.mitetix.editprofile

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.provider.MediaStore
import android.webkit.SslErrorHandler
import androidx.core.content.FileProvider
import com.payu.custombrowser.Bank
import java.io.File

class DialogClickHandler : DialogInterface.OnClickListener {

    // 0: photo source chooser (options, fragment); any other value: SSL error dialog (bank, handler)
    val handlerType: Int
    val capturedFile: Any?
    val viewModel: Any?

    constructor(handlerType: Int, capturedFile: Any?, viewModel: Any?) {
        this.handlerType = handlerType
        this.capturedFile = capturedFile
        this.viewModel = viewModel
    }

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        when (handlerType) {
            0 -> {
                // These casts throw ClassCastException unless the constructor got an options array
                // and an EditProfileFragment. which indexes the array, so it must be within its
                // bounds.
                val options = capturedFile as Array<CharSequence?>
                val fragment = viewModel as EditProfileFragment
                when {
                    // Options are matched by their exact label text, so a label matching none of
                    // the three does nothing.
                    options[which] == "Take Photo" -> {
                        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        // If no app can handle the capture intent, ActivityNotFoundException is
                        // swallowed and the press has no visible effect.
                        try {
                            val photoFile: File = fragment.editViewModel.createImageFile(fragment.activity)

                            // The file is stored on the fragment before launching so its path is
                            // still known when the camera result comes back. The provider
                            // authority must match a FileProvider declared for the app, or
                            // getUriForFile throws.
                            fragment.capturedFile = photoFile
                            val photoURI = FileProvider.getUriForFile(
                                fragment.requireContext(),
                                "com.mitetix.provider",
                                photoFile
                            )
                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                            // Request codes 101 here and 102 for the gallery let the result
                            // handler tell a camera capture from a gallery pick.
                            fragment.startActivityForResult(takePictureIntent, 101)
                        } catch (_: ActivityNotFoundException) {
                        }
                    }
                    options[which] == "Choose from Gallery" -> {
                        val pickPhoto = Intent(
                            Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        )
                        fragment.startActivityForResult(pickPhoto, 102)
                    }
                    options[which] == "Cancel" -> dialogInterface.dismiss()
                }
            }
            else -> {
                // The SSL branch likewise needs a Bank and an SslErrorHandler in the two slots, or
                // these casts throw ClassCastException.
                val custombrowser = capturedFile as Bank
                val sslErrorHandler = viewModel as SslErrorHandler
                // Each choice is logged through addEventAnalytics before acting. Negative cancels
                // the load and dismisses the dialog, and any other button is ignored.
                when (which) {
                    DialogInterface.BUTTON_POSITIVE -> {
                        custombrowser.addEventAnalytics("user_input", "user_confirm_ssl_dialog")
                        sslErrorHandler.proceed()
                    }
                    DialogInterface.BUTTON_NEGATIVE -> {
                        custombrowser.addEventAnalytics("user_input", "user_cancel_ssl_dialog")
                        sslErrorHandler.cancel()
                        dialogInterface.dismiss()
                    }
                }
            }
        }
    }
}
