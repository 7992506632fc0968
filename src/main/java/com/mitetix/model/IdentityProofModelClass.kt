/*
 * Holds an image name, an optional file, the selected document name and a type ID.
 */
package com.mitetix.model

import androidx.annotation.Keep
import java.io.File

@Keep
data class IdentityProofModelClass(
    val imageName: String,
    val path: File?,
    val selectedDocName: String,
    val documentTypeID: Int
)
