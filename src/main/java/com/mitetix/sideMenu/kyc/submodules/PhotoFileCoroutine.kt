/*
 * Compresses the fragment's selfie file with ImageCompressor and stores the result as
 * capturedFile. saveCapturedFile reads selfieFile when called and calls requireContext, so the
 * fragment must be attached.
 */
package com.mitetix.sideMenu.kyc.submodules

import com.mitetix.utility.ImageCompressor
import java.io.File

class PhotoFileCoroutine(private val fragment: KycPersonalInfoFragment) {

    fun saveCapturedFile() {
        var selfiePath = ""
        val file = fragment.selfieFile
        if (file != null) {
            selfiePath = file.absolutePath
        }
        fragment.capturedFile =
            File(
                ImageCompressor.compressImage(
                    fragment.requireContext(),
                    selfiePath,
                    file?.name
                )
            )
    }
}
