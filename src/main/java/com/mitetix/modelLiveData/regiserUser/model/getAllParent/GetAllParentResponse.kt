/*
 * Wraps a parent list reply whose model_State is typed Any, and whose entries, unlike the FAQ
 * list, cannot be null.
 */
package com.mitetix.modelLiveData.regiserUser.model.getAllParent

import androidx.annotation.Keep

@Keep
data class GetAllParentResponse(
    val data: MutableList<Data>,
    val message: String,
    val method_Name: String,
    val model_State: Any,
    val status_Code: Int,
    val success: Boolean
)
