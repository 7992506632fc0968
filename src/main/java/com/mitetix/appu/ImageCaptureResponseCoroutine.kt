package com.mitetix.appu

import androidx.activity.result.ActivityResultCallback

class ImageCaptureResponseCoroutine(private val fragment: DocumentUploadFragment) : ActivityResultCallback<Boolean> {
    /** The camera's result: a taken picture is copied (compressed) into the app's directory. */
    override fun onActivityResult(result: Boolean) {
        if (result) invokeSuspend()
    }

    fun invokeSuspend() {
        // pdfFile is replaced by whatever copyToAppDir returns for the photo the camera wrote.
        fragment.pdfFile = fragment.copyToAppDir(fragment.photoFile)
    }
}
