/*
 * Wraps the list of FastlaneTransactionModel rows found under the getFastLaneTransactionStatements
 * JSON key.
 */
package com.mitetix.modelLiveData.regiserUser.model.fastlane

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class GetFastLaneTransactionStatements(
    @SerializedName("getFastLaneTransactionStatements")
    val statement: List<FastlaneTransactionModel>
)
