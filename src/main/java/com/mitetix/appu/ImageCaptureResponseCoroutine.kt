package com.mitetix.appu

class ImageCaptureResponseCoroutine(private val fragment: DocumentUploadFragment) {
    fun invokeSuspend() {
        // pdfFile is replaced by whatever copyToAppDir returns for captureFile.
        fragment.pdfFile = fragment.copyToAppDir(fragment.captureFile)
    }
}
