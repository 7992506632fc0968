/*
 * One distributor entry with id, name, address, price and coordinates, all held as strings, not
 * numbers.
 */
package com.mitetix.modelLiveData.regiserUser.model.nearYouLPGDistributor

data class DistributorResponseData(
    val Merchant_Id: String,
    val Price: String,
    val Merchant_Name: String,
    val Merchant_Address: String,
    val Merchant_Latitude: String,
    val Merchant_Longtitude: String
)
