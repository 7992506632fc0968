/*
 * Distributor lookup reply: a list of Data entries, plus a message, method name, status code and
 * success flag.
 */
package com.mitetix.modelLiveData.regiserUser.model.getDistributorLPG

import androidx.annotation.Keep

@Keep
data class GetDistributorLPGresponse(
    val data:List<Data>,
    val message: String,
    val method_Name: String,
    val model_State: Any,
    val status_Code: Int,
    val success: Boolean
)
