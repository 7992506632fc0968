/*
 * Reply envelope for a cart deletion: success flag, status code, message and method name around a
 * list of Data entries; model_State may be null.
 */
package com.mitetix.modelLiveData.regiserUser.model.lubes.deleteLubesCart

import androidx.annotation.Keep

@Keep
data class DeleteLubesCartResponse(
    val data: List<Data>,
    val message: String,
    val method_Name: String,
    val model_State: Any?,
    val status_Code: Int,
    val success: Boolean
)
