/*
 * One city row with both city identifiers, its short name and its district and state codes.
 */
package com.mitetix.modelLiveData.regiserUser.model.getDistrictList

import androidx.annotation.Keep

@Keep
data class Data(
    val cityCode: Int,
    val cityShortName: String,
    val city_Id: Int,
    val city_Name: String,
    val districtCode: Int,
    val districtName: String,
    val state_Code: Int
)
