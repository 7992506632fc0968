/*
 * Describes one merchant with its facility list, address, detail, coordinates, price and name, all
 * kept as strings except the facilities.
 */
package com.mitetix.instafuel.model

import androidx.annotation.Keep
import com.mitetix.modelLiveData.regiserUser.model.nearYouPetrolPumps.FacilityData

@Keep
data class ResponseData(
    val Facility: List<FacilityData>,
    val Merchant_Address: String,
    val Merchant_Detail: String,
    val Merchant_Latitude: String,
    val Merchant_Longtitude: String,
    val Price: String,
    val Merchant_Name: String
)
