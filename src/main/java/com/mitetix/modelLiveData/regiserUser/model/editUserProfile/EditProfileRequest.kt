/*
 * Gathers profile-edit fields into one immutable value; every property is nullable and defaults to
 * null, so callers pass only the named arguments they need.
 */
package com.mitetix.modelLiveData.regiserUser.model.editUserProfile

import androidx.annotation.Keep

@Keep
data class EditProfileRequest(
    val address: String? = null,
    val dob: String? = null,
    val emailD: String? = null,
    val fasttag_no: String? = null,
    val first_name: String? = null,
    val last_name: String? = null,
    val mobile_number_or_userid: String? = null,
    val payback_cardno: String? = null,
    val title: String? = null,
    val useragent: String? = null,
    val userid: String? = null,
    val userip: String? = null,

    val state: String? = null,
    val mobile_number: String? = null,
    val customer_id: Long? = null,
    val district: String? = null,
    val pincode: String? = null,
    val email: String? = null,
    val gender: String? = null,
    val city: String? = null,
    val vehicle_no: String? = null

)
