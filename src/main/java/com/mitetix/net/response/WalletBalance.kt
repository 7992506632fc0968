/*
 * Holds a wallet balance response parsed by Gson. Every field is nullable and defaults to null,
 * and Parcelize lets the object travel between Android components.
 */
package com.mitetix.net.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class WalletBalance (

	@SerializedName("point_balance"	) val pointBalance	: Double? = null,
	@SerializedName("user_mobile"	) val userMobile	: Long?    = null,
	@SerializedName("user_name"		) val userName		: String? = null,
	@SerializedName("wallet_balance") val walletBalance	: Double? = null,
	@SerializedName("active_Paycode_Balance") val activePaycodeBalance	: Double? = null,
	@SerializedName("customer_id"	) val customerId	: Int? = null,
) : Parcelable {}
