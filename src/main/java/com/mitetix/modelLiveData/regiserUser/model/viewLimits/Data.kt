/*
 * Holds recharge and sale limits for a day, a month and a single transaction.
 */
package com.mitetix.modelLiveData.regiserUser.model.viewLimits

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("daily_Recharge_Limit")
    val dailyRechargeLimit: Double,
    @SerializedName("daily_Sale_Limit")
    val dailySaleLimit: Double,
    @SerializedName("monthly_Sale_Limit")
    val monthlySaleLimit: Double,
    @SerializedName("monthly_Recharge_Limit")
    val monthlyRechargeLimit: Double,
    @SerializedName("per_Transaction_Recharge_Limit")
    val perTransactionRechargeLimit: Double,
    @SerializedName("per_Transaction_Sale_Limit")
    val perTransactionSaleLimit: Double
)
