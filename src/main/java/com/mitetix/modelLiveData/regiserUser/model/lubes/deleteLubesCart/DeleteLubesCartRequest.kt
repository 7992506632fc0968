/*
 * Request naming a product and size to remove, plus the caller's mobile number, user id, agent and
 * IP.
 */
package com.mitetix.modelLiveData.regiserUser.model.lubes.deleteLubesCart

import androidx.annotation.Keep

@Keep
data class DeleteLubesCartRequest(
    val mobile_No: Long,
    val product_Id: String,
    val size: String,
    val useragent: String,
    val userid: String,
    val userip: String
)
