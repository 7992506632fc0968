/*
 * Response envelope for the paycode product query, holding a list of GetAllPaycodeData entries
 * plus the message, status code and success flag.
 */
package com.mitetix.modelLiveData.regiserUser.model.generateFuelPaycode

import androidx.annotation.Keep

/**
 * model_State is typed Any?, so it accepts any value or null without a fixed structure.
 */
@Keep
data class GetPaycodeProductResponse(
    val data: List<GetAllPaycodeData>,
    val message: String,
    val method_Name: String,
    val model_State: Any?,
    val status_Code: Int,
    val success: Boolean
)
