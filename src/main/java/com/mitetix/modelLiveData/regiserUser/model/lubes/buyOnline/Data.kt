/*
 * Describes one product from a category listing: its ids, name, volume with its unit, and price.
 */
package com.mitetix.modelLiveData.regiserUser.model.lubes.buyOnline

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("category_ID") val categoryId: Int,
    @SerializedName("productID") val productId: Int,
    @SerializedName("productName") val productName: String,
    @SerializedName("productTypeID") val productTypeId: Int,
    @SerializedName("productParentID") val productParentId: Int,
    @SerializedName("volume") val volume: Double,
    @SerializedName("unit") val unit: String,
    @SerializedName("price") val price: Double
)
