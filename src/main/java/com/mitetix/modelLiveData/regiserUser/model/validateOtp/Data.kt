/*
 * Groups thirty-two read-only values. Sixteen of them are typed Any? and accept any value or null,
 * while the other sixteen are non-null and must always be given. Note that wallet_balance is a
 * String, whereas active_Paycode_Balance is a Double.
 */
package com.mitetix.modelLiveData.regiserUser.model.validateOtp

import androidx.annotation.Keep

@Keep
data class Data(
    val active_Paycode_Balance: Double,
    val address: Any?,
    val customerType: Any?,
    val dob: Any?,
    val fasttag_no: Any?,
    val first_name: Any?,
    val gender: Any?,
    val last_name: Any?,
    val payback_cardno: Any?,
    val pincode: Any?,
    val reason: String,
    val referralCode: Any?,
    val status: Int,
    val is_Fastlane_User: Int,
    val title: Any?,
    val token: String,
    val user_email: Any?,
    val user_mobile: Any?,
    val vehicle_no: Any?,
    val mpiN_Status: Any?,
    val kyC_Status: Any?,
    val customer_id: Long,
    val user_refferal_code: String,
    val isIDFC_Fasttag: Int,
    val bind_Device_Id: String,
    val isICICI_Fasttag: Int,
    val icicI_Vehicle: String,
    val is_Mpin_blocked: Boolean,
    val icicI_Fastag: String,
    val idfC_Vehicle: String,
    val idfC_Fastag: String,
    val wallet_balance:String,

    )
