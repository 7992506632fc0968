package com.mitetix.modelLiveData.regiserUser.model.getPortabilityReasonLpg

import androidx.annotation.Keep

/**
 * Same simple name as the payment-method Data, so choose the import by package.
 */
@Keep
data class Data(
    val PortabilityReasonCode: String,
    val PortabilityReasonDesc: String
)
