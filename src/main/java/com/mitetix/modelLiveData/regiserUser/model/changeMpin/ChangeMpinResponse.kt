/*
 * Wraps the change-MPIN reply; each Data entry carries a reason and status.
 */
package com.mitetix.modelLiveData.regiserUser.model.changeMpin

import androidx.annotation.Keep

@Keep
data class ChangeMpinResponse(
    val `data`: List<Data>,
    val message: String,
    val method_Name: String,
    val model_State: Any?,
    val status_Code: Int,
    val success: Boolean
)
