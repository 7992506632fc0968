/*
 * One nearby pump with merchant name, address, contact, price and facility list.
 */
package com.mitetix.modelLiveData.regiserUser.model.nearYouPetrolPumps

/**
 * Only Distance_in_Meter is numeric; the coordinates and Price are strings.
 */
data class PumpsResponseData(
    val Facility: List<FacilityData>,
    val Merchant_Address: String,
    val Merchant_Detail: String,
    val Merchant_Latitude: String,
    val Merchant_Longtitude: String,
    val Merchant_Name: String,
    val Price: String,
    val Distance_in_Meter: Double,
    val Mobile_No: String
)
