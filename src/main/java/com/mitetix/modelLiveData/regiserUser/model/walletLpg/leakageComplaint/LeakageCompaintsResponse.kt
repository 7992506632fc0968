/*
 * Wraps a list of Data entries with a message, method name, status code, success flag and an
 * untyped, nullable model_State.
 */
package com.mitetix.modelLiveData.regiserUser.model.walletLpg.leakageComplaint

import androidx.annotation.Keep

@Keep
data class LeakageCompaintsResponse(
    val data: List<Data>,
    val message: String,
    val method_Name: String,
    val model_State: Any?,
    val status_Code: Int,
    val success: Boolean
)
