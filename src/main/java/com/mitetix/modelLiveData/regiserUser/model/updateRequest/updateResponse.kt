/*
 * Same shape as Unfollow_Delete_Family_Member_Response, but its list holds this package's Data;
 * only model_State may be null.
 */
package com.mitetix.modelLiveData.regiserUser.model.updateRequest

import androidx.annotation.Keep

@Keep
data class updateResponse(
    val data: List<Data>,
    val message: String,
    val method_Name: String,
    val model_State: Any?,
    val status_Code: Int,
    val success: Boolean
)
