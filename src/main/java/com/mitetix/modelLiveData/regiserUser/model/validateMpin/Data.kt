/*
 * Holds one user record from an MPIN validation response, filled by Gson matching JSON keys to
 * field names; ValidateMpinModel carries a list of these under data.
 */
package com.mitetix.modelLiveData.regiserUser.model.validateMpin

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Fields typed Any take whatever JSON value arrives, whether string, number, object or null; only
 * kyc_List is renamed, to kycList, and each of its entries decodes as a KycList.
 */
@Keep
data class Data(
    val active_Paycode_Balance: Double,
    val address: Any,
    val customerType: String,
    val dob: String,
    val fasttag_no: Any,
    val first_name: String,
    val gender: Any,
    val last_name: String,
    val payback_cardno: Any,
    val pincode: String,
    val reason: String,
    val referralCode: String,
    val status: Int,
    val is_Fastlane_User: Int?=null,
    val title: Any,
    val user_email: Any,
    val user_mobile: Long,
    val vehicle_no: Any,
    val kyC_Status_Code: String,
    val transaction_Id: String,
    val txn_Id: String?="",
    val hpPay_Transaction_Id: String?="",
    val original_txn_status: Int?=0,
    val token: String,
    val is_Mpin_blocked: Boolean,
    val is_device_free: Boolean,
    @SerializedName("kyc_List")
    val kycList: List<KycList>,
    val kyC_Status: String
)
