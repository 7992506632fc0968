/*
 * Reply envelope for a price lookup, wrapping a list of price Data with success flag, status code
 * and message.
 */
package com.mitetix.modelLiveData.regiserUser.model.lubes.getProductPrice

import androidx.annotation.Keep

@Keep
data class GetProductPriceByIdResponse(
    val data: List<Data>,
    val message: String,
    val method_Name: String,
    val model_State: Any?,
    val status_Code: Int,
    val success: Boolean
)
