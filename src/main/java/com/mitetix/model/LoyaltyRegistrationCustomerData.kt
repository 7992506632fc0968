/*
 * Collects a loyalty customer's registration details in mutable, nullable fields that default to
 * empty strings or false, so a form can fill them one at a time. Location is kept both as names
 * and as IDs.
 */
package com.mitetix.model

import androidx.annotation.Keep

@Keep
data class LoyaltyRegistrationCustomerData(
    var firstName: String? = "",
    var lastName: String? = "",
    var address: String? = "",
    var pincode: String? = "",
    var city: String? = "",
    var state: String? = "",
    var customerType: String? = "",
    var documentType: String? = "",
    var retailShopName: String? = "",
    var termsAccepted: Boolean? = false,
    var adhaarNumber: String? = "",
    var districtName: String? = "",
    var cityId: String? = "",
    var stateId: String? = "",
    var districtId: String? = "",
    var loyaltyType:String? =""
)
