/*
 * Wraps KYC document Data with message, method name, status code and success flag.
 */
package com.mitetix.modelLiveData.regiserUser.model.getKycDocumentList

data class GetKycDocumentListResponse(
    val data: Data,
    val message: String,
    val method_Name: String,
    val model_State: Any?,
    val status_Code: Int,
    val success: Boolean,
)
