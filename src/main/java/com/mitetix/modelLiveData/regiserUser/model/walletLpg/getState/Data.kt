package com.mitetix.modelLiveData.regiserUser.model.walletLpg.getState

import androidx.annotation.Keep

@Keep
data class Data(
    val StateCode: String,
    val StateName: String
)
