/*
 * Carries a file's name, MIME type and its data as a string.
 */
package com.mitetix.modelLiveData.regiserUser.model.walletLpg.newConnectionRequest

import androidx.annotation.Keep

@Keep
data class PhotoAttached(
    val FileData: String,
    val fileMimeType: String,
    val fileName: String
)
