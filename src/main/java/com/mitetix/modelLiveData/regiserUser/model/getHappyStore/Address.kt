/*
 * Street, city and state lines of an address, with the pincode held as a Double.
 */
package com.mitetix.modelLiveData.regiserUser.model.getHappyStore

import androidx.annotation.Keep

@Keep
data class Address(
    val address1: String,
    val address2: String,
    val city: String,
    val state: String,
    val pincode: Double
)
