/*
 * Wraps a Data list with message, method name, status code, success flag and untyped state.
 */
package com.mitetix.modelLiveData.regiserUser.model.lubes.getSaveCarts

import androidx.annotation.Keep

@Keep
data class CartSaveResponse(
    val `data`: List<Data>,
    val message: String,
    val method_Name: String,
    val model_State: Any,
    val status_Code: Int,
    val success: Boolean
)
