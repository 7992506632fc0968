/*
 * Carries the statement payload, with Gson filling the entry list, status and reason from the JSON
 * keys named in each annotation.
 */
package com.mitetix.modelLiveData.regiserUser.model.getRewardingStatement

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("TransactionRewardStatement_List") val transactionRewardStatement_List: List<TransRewardStatementList>,
    @SerializedName("Status") val status: Int,
    @SerializedName("Reason") val reason: String
)
