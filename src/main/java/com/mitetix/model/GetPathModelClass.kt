/*
 * Pairs a document name and file with its document-type and proof IDs.
 */
package com.mitetix.model

import androidx.annotation.Keep
import java.io.File

@Keep
data class GetPathModelClass(
    val documentName: String,
    val filePath: File,
    val documentTypeID: Int,
    val proofId: Int
)
