/*
 * Holds one attached file's data, MIME type and name as plain strings.
 */
package com.mitetix.modelLiveData.regiserUser.model.walletLpg.newConnectionRequest

import androidx.annotation.Keep

@Keep
data class DocAttached(
    val FileData: String,
    val fileMimeType: String,
    val fileName: String
)
