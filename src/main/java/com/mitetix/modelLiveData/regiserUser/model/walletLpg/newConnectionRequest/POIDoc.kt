/*
 * Carries the same four fields as POADoc, but with lowercase names and a DocAttachedX attachment.
 */
package com.mitetix.modelLiveData.regiserUser.model.walletLpg.newConnectionRequest

import androidx.annotation.Keep

@Keep
data class POIDoc(
    val docAttached: DocAttachedX,
    val docType: String,
    val issuingAuthority: String,
    val value: String
)
