/*
 * Request body for generating a fuel pay code, where property names, underscores included, become
 * the JSON keys.
 */
package com.mitetix.modelLiveData.regiserUser.model.generateFuelPaycode

import androidx.annotation.Keep

@Keep
data class GenerateFuelPaycodeRequest(
    val paycode_amount: Double,
    val product_Id: String,
    val paycode_Type: String,
    val user_mobile_or_userid: Long,
    val useragent: String,
    val userid: String,
    val userip: String
)
