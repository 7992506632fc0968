/*
 * Wraps the status reply. Because data is typed Any, Gson leaves it as a generic map or list
 * instead of building a typed object.
 */
package com.mitetix.modelLiveData.regiserUser.model.walletLpg.getStatusLpg

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetStatusResponse(
    @SerializedName(value = "data")
    val data: Any,
    val message: String?,
    val method_Name: String?,
    val model_State: Any?,
    val status_Code: Int,
    val success: Boolean
)
