/*
 * Reply to saving payment methods: a success flag, status code, message and a list of Data
 * entries.
 */
package com.mitetix.modelLiveData.regiserUser.model.savePaymentMethod

import androidx.annotation.Keep

@Keep
data class SavePaymentMethodResponse (
    val `data`: List<Data>,
    val message: String,
    val method_Name: String,
    val model_State: Any?,
    val status_Code: Int,
    val success: Boolean
)
