/*
 * Describes one merchant entry from QR validation; every field, including the store item list, is
 * nullable and defaults to null.
 */
package com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR

import androidx.annotation.Keep

@Keep
data class QrDataResponse(
    val merchantId: String? = null,
    val store_name: String? = null,
    val kycStatus: String? = null,
    val status: Int? = null,
    val reason: String? = null,
    val store_Items: List<StoreItemsResponse>? = null
)
