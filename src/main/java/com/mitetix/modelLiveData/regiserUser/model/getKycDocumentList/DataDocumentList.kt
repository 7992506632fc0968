/*
 * Document type linked to a proof through proofId; SerializedName maps underscored JSON keys onto
 * camel-case properties.
 */
package com.mitetix.modelLiveData.regiserUser.model.getKycDocumentList

import com.google.gson.annotations.SerializedName

data class DataDocumentList(
    @SerializedName("proof_Id")
    val proofId :Int,
    @SerializedName("document_Type_ID")
    val documentTypeId :Int,
    @SerializedName("document_Type_Name")
    val documentTypeName :String
    )
