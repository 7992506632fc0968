/*
 * One store item with name, product type, integer id and decimal price.
 */
package com.mitetix.tpap.model

import androidx.annotation.Keep

@Keep
data class VPAStoreItemsResponse(
    val item_Name: String,
    val productType: String,
    val item_Id: Int,
    val item_Price: Double
)
