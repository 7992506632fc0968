/*
 * Reply to a wallet top-up. model_State is typed Any?, so it accepts any JSON shape or null.
 */
package com.mitetix.modelLiveData.regiserUser.model.addAmountUserWallet

import androidx.annotation.Keep

@Keep
data class AddAmountUserWalletResponse(
    val `data`: List<Data>,
    val message: String,
    val method_Name: String,
    val model_State: Any?,
    val status_Code: Int,
    val success: Boolean
)
