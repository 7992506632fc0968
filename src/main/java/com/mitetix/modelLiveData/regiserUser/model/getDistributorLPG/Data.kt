/*
 * One distributor entry: a numeric distributor code paired with a merchant id string.
 */
package com.mitetix.modelLiveData.regiserUser.model.getDistributorLPG

import androidx.annotation.Keep

@Keep
data class Data(
    val distributorCode: Int,
    val merchantId: String,
)
