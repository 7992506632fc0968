/*
 * One line item with product, price, size and cart identifiers.
 */
package com.mitetix.modelLiveData.regiserUser.model.lubes.getSaveCarts

import androidx.annotation.Keep

@Keep
data class Data(
    val distributor_Code: Any,
    val merchant_Id: Any,
    val price: Double,
    val product_Id: Int,
    val product_Name: String,
    val quantity: String,
    val cart_Id: Int,
    val size: String
)
