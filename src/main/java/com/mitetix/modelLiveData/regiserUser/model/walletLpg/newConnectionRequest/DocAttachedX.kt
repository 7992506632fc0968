/*
 * Same three string fields as DocAttached, but its data property is named lowercase fileData.
 */
package com.mitetix.modelLiveData.regiserUser.model.walletLpg.newConnectionRequest

import androidx.annotation.Keep

@Keep
data class DocAttachedX(
    val fileData: String,
    val fileMimeType: String,
    val fileName: String
)
