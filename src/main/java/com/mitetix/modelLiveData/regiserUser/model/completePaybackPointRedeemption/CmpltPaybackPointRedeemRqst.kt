package com.mitetix.modelLiveData.regiserUser.model.completePaybackPointRedeemption

import androidx.annotation.Keep

/**
 * Every field, including pointsToBlock, is a String, so convert numbers before building this.
 */
@Keep
data class CmpltPaybackPointRedeemRqst(
    val branchId: String,
    val mobile_No: String,
    val orderID: String,
    val otp: String,
    val pointsToBlock: String,
    val txnID: String
)
