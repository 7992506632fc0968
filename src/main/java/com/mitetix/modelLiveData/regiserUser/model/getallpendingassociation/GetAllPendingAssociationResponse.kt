/*
 * Same envelope shape as the wallet response, except that its possibly-null items are
 * pending-association Data entries.
 */
package com.mitetix.modelLiveData.regiserUser.model.getallpendingassociation

import androidx.annotation.Keep

@Keep
data class GetAllPendingAssociationResponse(
    val data: List<Data?>,
    val message: String,
    val method_Name: String,
    val model_State: Any,
    val status_Code: Int,
    val success: Boolean
)
