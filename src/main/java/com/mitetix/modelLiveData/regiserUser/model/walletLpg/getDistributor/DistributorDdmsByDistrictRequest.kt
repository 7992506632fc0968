/*
 * Carries a district code and caller details for requesting that district's distributors.
 */
package com.mitetix.modelLiveData.regiserUser.model.walletLpg.getDistributor

import androidx.annotation.Keep

@Keep
data class DistributorDdmsByDistrictRequest(
    val districtCode: String,
    val requestId: String,
    val source: String,
    val useragent: String,
    val userid: String,
    val userip: String
)
