/*
 * Response envelope for mpin generation, holding a list of Data entries with the message, method
 * name, status code and success flag.
 */
package com.mitetix.modelLiveData.regiserUser.model.generateMpin

import androidx.annotation.Keep

@Keep
data class GenerateMpinModel(
    val data: List<Data>,
    val message: String,
    val method_Name: String,
    val status_Code: Int,
    val success: Boolean
)
