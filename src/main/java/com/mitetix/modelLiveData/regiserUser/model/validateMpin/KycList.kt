/*
 * Describes one KYC document entry, mapping the response's underscored keys onto camel-case
 * fields.
 */
package com.mitetix.modelLiveData.regiserUser.model.validateMpin

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class KycList(
    @SerializedName("document_Id")
    val documentId: String,
    @SerializedName("document_Name")
    val documentName: String,
    @SerializedName("document_Path")
    val documentPath: String
)
