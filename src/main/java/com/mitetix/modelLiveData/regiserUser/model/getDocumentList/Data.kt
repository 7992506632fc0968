/*
 * One entry of the document-list reply; Gson maps the capitalised JSON keys onto camel-case
 * properties.
 */
package com.mitetix.modelLiveData.regiserUser.model.getDocumentList

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

@Keep
data class Data(
    @SerializedName("DocumentId") val documentId: Int,
    @SerializedName("DocumentName") val documentName: String,
    @SerializedName("DocumentType") val documentType: String
)
