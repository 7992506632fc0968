/*
 * Pairs status fields with getModelList Data; model_State is untyped but declared non-null.
 */
package com.mitetix.lubes.model.getModelList

import androidx.annotation.Keep

@Keep
data class ModelListResponse(
    val success: Boolean,
    val status_Code: Int,
    val message: String,
    val method_Name: String,
    val data: Data,
    val model_State: Any
)
