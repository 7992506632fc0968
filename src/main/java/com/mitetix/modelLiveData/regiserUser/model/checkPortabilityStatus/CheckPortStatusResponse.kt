/*
 * Response wrapping one portability Data object, with message, status code, success flag and an
 * untyped, nullable model state.
 */
package com.mitetix.modelLiveData.regiserUser.model.checkPortabilityStatus

import androidx.annotation.Keep

@Keep
data class CheckPortStatusResponse(
    val `data`: Data,
    val message: String,
    val method_Name: String,
    val model_State: Any?,
    val status_Code: Int,
    val success: Boolean
)
