/*
 * Holds one customer address plus the user's id, agent and IP as an immutable value.
 */
package com.mitetix.modelLiveData.regiserUser.model.lubes.addAddress

import androidx.annotation.Keep

/**
 * Phone number and pincode are numeric types, so any leading zeros are not kept.
 */
@Keep
data class SaveCustomerAddRequest(
    val building_no: String,
    val city: String,
    val district: String,
    val house_no: String,
    val landmark: String,
    val mobileno: Long,
    val name: String,
    val pincode: Int,
    val state: String,
    val street: String,
    val useragent: String,
    val userid: String,
    val userip: String
)
