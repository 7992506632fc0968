/*
 * Request for the pending associations of one user, named by mobile number or user id, plus the
 * caller's agent, id and IP.
 */
package com.mitetix.modelLiveData.regiserUser.model.getallpendingassociation

import androidx.annotation.Keep

@Keep
data class GetAllPendingAssociation (  val useragent: String,
                                  val userid: String,
                                  val userip: String,
                                  val User_mobile_or_userid: String
)
