/*
 * Holds one merchant and product pairing; every field is a nullable String that defaults to empty
 * text.
 */
package com.mitetix.model

data class MerchantDetailFroLatLng(

        val merchant_Id: String? = "",
        val merchant_name: String? = "",
        val merchant_Address: String? = "",
        val product_Id: String? = "",
        val product_Name: String? = "",
        val amount: String? = ""

)
