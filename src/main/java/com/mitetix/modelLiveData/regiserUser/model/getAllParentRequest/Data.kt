/*
 * One GetAllParentResponse.data entry: member id, mobile number, name and request date.
 */
package com.mitetix.modelLiveData.regiserUser.model.getAllParentRequest

import androidx.annotation.Keep

@Keep
data class Data(
    val member_id: Int,
    val mobile_number: Long,
    val name: String,
    val request_date: String
)
