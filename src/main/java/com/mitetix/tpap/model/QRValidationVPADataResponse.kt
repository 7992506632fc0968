/*
 * Merchant id, store name and optional store items, with an integer merchant flag defaulting to 2;
 * @Keep preserves it under shrinking.
 */
package com.mitetix.tpap.model

import androidx.annotation.Keep
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.StoreItemsResponse

@Keep
data class QRValidationVPADataResponse(
    var merchantId: String = "",
    val is_HPCl_Merchant: Int = 2,
    val store_Items: List<StoreItemsResponse>? = null,
    val store_name: String = ""
)
