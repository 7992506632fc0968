/*
 * One complaint reason entry with its code, transaction type, turnaround days and description,
 * which alone is mutable.
 */
package com.mitetix.modelLiveData.regiserUser.model

import androidx.annotation.Keep

@Keep
data class UpiComplaintMobileAppDataModel(
    val flag: String,
    val tatDays: Int,
    var description: String,
    val txnType: String,
    val reasonCode: String,
    val id: Int
)
