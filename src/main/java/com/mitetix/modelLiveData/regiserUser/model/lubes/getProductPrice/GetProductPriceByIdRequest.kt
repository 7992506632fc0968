/*
 * Request for one product's price by numeric id, plus the caller's id, agent and IP.
 */
package com.mitetix.modelLiveData.regiserUser.model.lubes.getProductPrice

import androidx.annotation.Keep

@Keep
data class GetProductPriceByIdRequest(
    val productid: Int,
    val useragent: String,
    val userid: String,
    val userip: String
)
