/*
 * Wraps a fuel-payment Data result with a message, method name, status code and success flag.
 */
package com.mitetix.modelLiveData.regiserUser.model.iciciFastagCmpltFuelPay

import androidx.annotation.Keep

/**
 * model_State is the only nullable field and is typed Any?, so readers must null-check and cast
 * it.
 */
@Keep
data class ICICIFastagCompltFuelPayResponse(
    val `data`: Data,
    val message: String,
    val method_Name: String,
    val model_State: Any?,
    val status_Code: Int,
    val success: Boolean
)
