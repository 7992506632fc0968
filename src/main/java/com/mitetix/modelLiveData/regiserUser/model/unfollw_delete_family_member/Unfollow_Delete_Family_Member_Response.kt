/*
 * Wraps a list of this package's Data records with a message, status code and success flag; only
 * model_State may be null.
 */
package com.mitetix.modelLiveData.regiserUser.model.unfollw_delete_family_member

import androidx.annotation.Keep

@Keep
data class Unfollow_Delete_Family_Member_Response(
    val data: List<Data>,
    val message: String,
    val method_Name: String,
    val model_State: Any?,
    val status_Code: Int,
    val success: Boolean
)
