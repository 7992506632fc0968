/*
 * Pairs success, status and message fields with LubeListData; model_State is untyped and may be
 * null.
 */
package com.mitetix.lubes.model.getLubeList

import androidx.annotation.Keep

@Keep
data class LubeListResponse(
    val success: Boolean,
    val status_Code: Int,
    val message: String,
    val method_Name: String,
    val data: LubeListData,
    val model_State: Any?
)
