/*
 * Reply envelope for the mobile check; Data resolves to this package's own class, not the
 * changeMpin one.
 */
package com.mitetix.modelLiveData.regiserUser.model.checkMobileNoRegisterd

import androidx.annotation.Keep

@Keep
data class CheckMobileNoResponse(
    val `data`: List<Data>,
    val message: String,
    val method_Name: String,
    val model_State: Any?,
    val status_Code: Int,
    val success: Boolean
)
