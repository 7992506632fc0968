/*
 * Portability status details with every field a String: distributor ids and name, reference
 * numbers, response code, message, transfer status and cancellation flag.
 */
package com.mitetix.modelLiveData.regiserUser.model.checkPortabilityStatus

import androidx.annotation.Keep

@Keep
data class Data(
    val AllowCancellation: String,
    val CTAOutDate: String,
    val DestDistributorId: String,
    val DistributorId: String,
    val DistributorName: String,
    val Message: String,
    val PortabilityReferenceNo: String,
    val ResponseCode: String,
    val Source: String,
    val TransferReferenceNo: String,
    val TransferStatus: String
)
