/*
 * District lookup reply; its data list holds walletLpg.getDistrict.Data items rather than this
 * package's Data, and model_State may be null.
 */
package com.mitetix.modelLiveData.regiserUser.model.getDistrictList

import androidx.annotation.Keep

@Keep
data class GetDistrictResponse(
    val data: List<com.mitetix.modelLiveData.regiserUser.model.walletLpg.getDistrict.Data>,
    val message: String,
    val method_Name: String,
    val model_State: Any?,
    val status_Code: Int,
    val success: Boolean)
