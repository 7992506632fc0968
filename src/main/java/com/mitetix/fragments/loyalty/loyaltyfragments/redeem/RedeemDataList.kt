/*
 * Gson model holding a redeem reply's nullable reason text and integer status.
 */
package com.mitetix.fragments.loyalty.loyaltyfragments.redeem

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RedeemDataList(

	@SerializedName("reason")
	val reason: String?,

	@SerializedName("status")
	val status: Int?
)
