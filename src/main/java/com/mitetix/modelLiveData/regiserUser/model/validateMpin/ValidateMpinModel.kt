/*
 * Top-level MPIN validation response: a status envelope whose data list holds Data records.
 */
package com.mitetix.modelLiveData.regiserUser.model.validateMpin

import androidx.annotation.Keep

@Keep
data class ValidateMpinModel(
    val data: List<Data>,
    val message: String,
    val method_Name: String,
    val status_Code: Int,
    val success: Boolean
)
