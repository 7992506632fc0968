/*
 * Has the same shape as the paycode response, but its list holds getAllAssociation Data entries;
 * only model_State is nullable.
 */
package com.mitetix.modelLiveData.regiserUser.model.getAllAssociation

import androidx.annotation.Keep

@Keep
data class GetAllAssociationResponse(
    val data: List<Data>,
    val message: String,
    val method_Name: String,
    val model_State: Any?,
    val status_Code: Int,
    val success: Boolean
)
