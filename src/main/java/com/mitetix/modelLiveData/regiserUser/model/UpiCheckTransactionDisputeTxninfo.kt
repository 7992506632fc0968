/*
 * Carries the transaction's final response code, which Gson reads from the FinalRespCode key.
 */
package com.mitetix.modelLiveData.regiserUser.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UpiCheckTransactionDisputeTxninfo(
    @SerializedName("FinalRespCode")
    val finalRespCode: String

)
