/*
 * KYC document payload: proof types, document types, and a status code with reason text.
 */
package com.mitetix.modelLiveData.regiserUser.model.getKycDocumentList

import androidx.annotation.Keep

@Keep

data class Data(
    val proofList: List<DataProofList>,
    val documentList: List<DataDocumentList>,
    val status: Int,
    val reason: String
)
