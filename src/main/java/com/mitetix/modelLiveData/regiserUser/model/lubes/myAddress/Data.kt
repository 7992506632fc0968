/*
 * Address record with contact name and mobile, house and building numbers, street, four address
 * lines, landmark, city, district, state, pin code and id.
 */
package com.mitetix.modelLiveData.regiserUser.model.lubes.myAddress

import androidx.annotation.Keep

@Keep
data class Data(
    val building_no: String,
    val city: String,
    val district: String,
    val house_no: String,
    val landmark: String,
    val mobile_No: Long,
    val name: String,
    val pinCode: Int,
    val state: String,
    val address1: String,
    val address2: String,
    val address3: String,
    val address4: String,
    val street: String,
    val addressID: Int
)
