package com.mitetix.modelLiveData.regiserUser.model.getRewardingStatement

import androidx.annotation.Keep

@Keep
data class Data(
    val TransactionRewardStatement_List: List<TransRewardStatementList>,
    val Status: Int,
    val Reason: String
)
