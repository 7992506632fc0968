/*
 * Holds a reply decoded from JSON: Gson fills each property from the key named in its
 * @SerializedName, covering transaction response codes, sequence and reference numbers, profile
 * data, a success flag and a message.
 */
package com.mitetix.modelLiveData.regiserUser.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so an absent key leaves it null and a null
 * success is distinct from false.
 */
@Keep
data class ApiMessageModel(
    @SerializedName("PayeeRevRespCode") var PayeeRevRespCode: String? = null,
    @SerializedName("SeqNo") var SeqNo: String? = null,
    @SerializedName("BankRRN") var BankRRN: String? = null,
    @SerializedName("UserProfile") var UserProfile: String? = null,
    @SerializedName("PayeeRespCode") var PayeeRespCode: String? = null,
    @SerializedName("response") var response: String? = null,
    @SerializedName("MobileAppData") var MobileAppData: String? = null,
    @SerializedName("PayerRevRespCode") var PayerRevRespCode: String? = null,
    @SerializedName("success") var success: Boolean? = null,
    @SerializedName("PayerRespCode") var PayerRespCode: String? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("UpiTranlogId") var UpiTranlogId: String? = null
)
