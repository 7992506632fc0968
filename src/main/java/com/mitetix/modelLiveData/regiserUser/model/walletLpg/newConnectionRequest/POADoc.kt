/*
 * Holds one document's type, value, issuing authority and attached file; @Keep shields it from
 * code shrinking.
 */
package com.mitetix.modelLiveData.regiserUser.model.walletLpg.newConnectionRequest

import androidx.annotation.Keep

@Keep
data class POADoc(
    val DocType: String,
    val Value: String,
    val docAttached: DocAttached,
    val issuingAuthority: String
)
