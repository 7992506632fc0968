package com.mitetix.modelLiveData.regiserUser.model.lpgBookingHistry

import androidx.annotation.Keep

@Keep
data class Data(
    val RefillHistoryData: List<RefillHistoryData>,
    val errorCode: String,
    val errorMessage: String
)
