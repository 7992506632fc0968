/*
 * One price entry: product name, its id as text, and price as a Double.
 */
package com.mitetix.modelLiveData.regiserUser.model.lubes.getProductPrice

import androidx.annotation.Keep

@Keep
data class Data(
    val product_Name: String,
    val productid: String,
    val productprice: Double
)
