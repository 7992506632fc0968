/*
 * Describes one lubes order as read from JSON: bill, AWB, order and transaction identifiers,
 * customer and distributor details, the product and its quantity, and discount, net and total
 * amounts as Doubles. Each @SerializedName ties the server's underscore key to a camelCase
 * property. That lets a property be renamed without changing the JSON, but any edit to an
 * annotation string stops its key from being read. Keys must match exactly, including the mixed
 * case of "awB_No".
 */
package com.mitetix.modelLiveData.regiserUser.model.getLubesOrderDetails

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("awB_No")
    val awbNo: String,
    @SerializedName("bill_Number")
    val billNumber: String,
    @SerializedName("customer_Address")
    val customerAddress: String,
    @SerializedName("customer_Name")
    val customerName: String,
    @SerializedName("customer_Pincode")
    val customerPincode: String,
    @SerializedName("customer_State")
    val customerState: String,
    @SerializedName("discount")
    val discount: Double,
    @SerializedName("distributor_Address")
    val distributorAddress: String,
    @SerializedName("distributor_Code")
    val distributorCode: String,
    @SerializedName("distributor_Contact_No")
    val distributorContactNo: String,
    @SerializedName("distributor_Email")
    val distributorEmail: String,
    @SerializedName("distributor_GST")
    val distributorGst: Any,
    @SerializedName("distributor_Name")
    val distributorName: String,
    @SerializedName("merchant_Id")
    val merchantId: String,
    @SerializedName("modification_Date")
    val modificationDate: Any,
    @SerializedName("net_Amount")
    val netAmount: Double,
    @SerializedName("order_Status")
    val orderStatus: String,
    @SerializedName("order_Id")
    val orderId: String,
    @SerializedName("payment_Mode")
    val paymentMode: String,
    @SerializedName("payment_Status")
    val paymentStatus: String,
    @SerializedName("product_Id")
    val productId: String,
    @SerializedName("product_Name")
    val productName: String,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("remarks")
    val remarks: String,
    @SerializedName("total_Amount")
    val totalAmount: Double,
    @SerializedName("transaction_Id")
    val transactionId: String
)
