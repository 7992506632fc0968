/*
 * Outer response that nests one Data object, not a list, beside status fields.
 */
package com.mitetix.modelLiveData.regiserUser.model.nearYouLPGDistributor

data class NearYouLPGDistributorResponse(
    val data: Data,
    val message: String,
    val method_Name: String,
    val status_Code: Int,
    val success: Boolean
)
