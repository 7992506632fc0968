/*
 * Pairs one customer type's name with its numeric id, read from JSON.
 */
package com.mitetix.model.lubes

import com.google.gson.annotations.SerializedName

data class CustomerType(
    @SerializedName("customer_Type_Name")
    val customerTypeName: String,
    @SerializedName("customer_Type_Id")
    val customerTypeId: Int
)
