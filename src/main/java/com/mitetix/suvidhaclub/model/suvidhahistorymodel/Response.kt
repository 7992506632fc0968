/*
 * Carries a refill-history reply: status fields, a message and a RefillHistoryData list, with
 * @Keep protecting it from shrinking.
 */
package com.mitetix.suvidhaclub.model.suvidhahistorymodel

import androidx.annotation.Keep
import com.mitetix.modelLiveData.regiserUser.model.lpgBookingHistry.RefillHistoryData

@Keep
data class Response(
    val success: Boolean,
    val status_Code: Int,
    val message: String,
    val method_Name: String,
    val `data`: List<RefillHistoryData>,
    val model_State: Any?
)
