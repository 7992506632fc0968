package com.mitetix.modelLiveData.regiserUser.model.getICICIFastagBal

import androidx.annotation.Keep

@Keep

data class Data(
    val Balance: Double,
    val CustomerName: String,
    val HexTagId: String,
    val IsSuccess: Boolean,
    val Messages: List<String>
)
