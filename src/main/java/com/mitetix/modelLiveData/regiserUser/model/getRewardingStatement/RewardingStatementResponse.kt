/*
 * Top-level reply wrapping Data; without @SerializedName, Gson reads each JSON key under its exact
 * property name.
 */
package com.mitetix.modelLiveData.regiserUser.model.getRewardingStatement

data class RewardingStatementResponse(
    val data: Data,
    val message: String,
    val method_Name: String,
    val model_State: Any?,
    val status_Code: Int,
    val success: Boolean
)
