/*
 * Bundles a complaint's description, subject id, mobile number and email with the user's agent, id
 * and IP.
 */
package com.mitetix.modelLiveData.regiserUser.model.insertComplaint

import androidx.annotation.Keep

@Keep
data class InsertComplaintReqst(
    val complaint_Desc: String,
    val complaint_Subject_Id: Int,
    val mobile_No: Long,
    val user_Email: String,
    val useragent: String,
    val userid: String,
    val userip: String
)
