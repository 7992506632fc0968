/*
 * One payment gateway entry as Gson reads it from JSON, mapping each underscore-named key onto an
 * Int or String property.
 */
package com.mitetix.paymentoptions

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PaymentGatewayListModel(
    @SerializedName("payment_Gateway_Id")
    val paymentGatewayId: Int,
    @SerializedName("payment_Gateway_Name")
    val paymentGatewayName: String,
    @SerializedName("payment_Method_Id")
    val paymentMethodId: Int,
    @SerializedName("payment_Mode_Id")
    val paymentModeId: Int
)
