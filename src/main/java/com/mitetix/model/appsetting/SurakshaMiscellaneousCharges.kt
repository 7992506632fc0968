/*
 * Mutable holder for charge amounts read from JSON through Gson, where each SerializedName key
 * matches its property name. Every field is nullable and starts as null, so a key missing from the
 * payload leaves its field null.
 */
package com.mitetix.model.appsetting

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class SurakshaMiscellaneousCharges(
    @SerializedName("cancRefund181To365DaysAmt")
    var cancRefund181To365DaysAmt: Int? = null,
    @SerializedName("cancRefund90daysAmt")
    var cancRefund90daysAmt: Int? = null,
    @SerializedName("cancRefund91To180DaysAmt")
    var cancRefund91To180DaysAmt: Int? = null,
    @SerializedName("failedDlvRefundAmt")
    var failedDlvRefundAmt: Int? = null,
    @SerializedName("hoseNPMUY1pt5MtrAmt")
    var hoseNPMUY1pt5MtrAmt: Int? = null,
    @SerializedName("hosePMUY1pt2MtrAmt")
    var hosePMUY1pt2MtrAmt: Int? = null,
    @SerializedName("hosePMUY1pt5MtrAmt")
    var hosePMUY1pt5MtrAmt: Int? = null,
    @SerializedName("minpmuyAmt")
    var minpmuyAmt: Int? = null,
    @SerializedName("mipmuyAmt")
    var mipmuyAmt: Int? = null,
    @SerializedName("suvidhaDealerAmt")
    var suvidhaDealerAmt: Int? = null,
    @SerializedName("suvidhaORCAmt")
    var suvidhaORCAmt: Int? = null,
    @SerializedName("suvidhaSubscriptionAmt")
    var suvidhaSubscriptionAmt: String? = null

) {}
