/*
 * Lists customer types read from the get_Customer_Type_List key, with an integer status and an
 * untyped reason.
 */
package com.mitetix.model.lubes

import com.google.gson.annotations.SerializedName

data class LubesCustomerTypeListData(
    @SerializedName("get_Customer_Type_List")
    val customerTypeList: List<CustomerType> = ArrayList(),
    @SerializedName("status")
    val status: Int,
    @SerializedName("reason")
    val reason: Any?
)
