/*
 * Holds one API reply: a response code, its message and the DistrictData payload.
 */
package com.mitetix.hpGas.dataDistrict

import androidx.annotation.Keep

@Keep
data class DistrictMainDataModel(
    val APIResponseCode: Int,
    val APIResponseMessage: String,
    val Response: DistrictData,
)
