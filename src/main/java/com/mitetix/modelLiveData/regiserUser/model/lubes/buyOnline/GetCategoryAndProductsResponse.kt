/*
 * Wraps the reply to a category query: success flag, status code, message and a list of Data
 * products.
 */
package com.mitetix.modelLiveData.regiserUser.model.lubes.buyOnline

import androidx.annotation.Keep

@Keep
data class GetCategoryAndProductsResponse(
    val data: List<Data>,
    val message: String,
    val method_Name: String,
    val model_State: Any,
    val status_Code: Int,
    val success: Boolean
)
