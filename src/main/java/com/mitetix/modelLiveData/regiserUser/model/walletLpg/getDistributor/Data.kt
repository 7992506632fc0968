package com.mitetix.modelLiveData.regiserUser.model.walletLpg.getDistributor

import androidx.annotation.Keep

@Keep
data class Data(
    val City: String,
    val DealerAddress: String,
    val DealerCode: String,
    val DealerName: String,
    val DistrictCode: String,
    val DistrictName: String,
    val Email: String,
    val LGDDistrictCode: String,
    val LGDStateCode: String,
    val Latitude: Any,
    val Longitude: Any,
    val MobileNo: String,
    val PhoneNo: String,
    val Pincode: Int,
    val StateCode: String,
    val StateName: String
)
