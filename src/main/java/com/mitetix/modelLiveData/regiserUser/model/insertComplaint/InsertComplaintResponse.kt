/*
 * Complaint reply envelope: Data entries, message, method name, untyped model_State, status code
 * and success flag.
 */
package com.mitetix.modelLiveData.regiserUser.model.insertComplaint

import androidx.annotation.Keep

@Keep
data class InsertComplaintResponse(
    val `data`: List<Data>,
    val message: String,
    val method_Name: String,
    val model_State: Any,
    val status_Code: Int,
    val success: Boolean
)
