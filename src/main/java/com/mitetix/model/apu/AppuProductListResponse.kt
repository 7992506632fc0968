/*
 * Wraps the product list that is read from the productList key.
 */
package com.mitetix.model.apu

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The list defaults to null, so callers check it before use.
 */
@Keep
data class AppuProductListResponse(
    @SerializedName("productList")
    var productsList: ArrayList<AppuProducts>? = null)
