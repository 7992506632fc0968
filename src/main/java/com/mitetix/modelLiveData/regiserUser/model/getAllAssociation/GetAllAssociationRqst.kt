/*
 * Matches GetAllAssociation but with a Long user_mobile_or_userid, and @Keep stops R8 or ProGuard
 * from removing or renaming it.
 */
package com.mitetix.modelLiveData.regiserUser.model.getAllAssociation

import androidx.annotation.Keep

@Keep
data class GetAllAssociationRqst(
    val user_mobile_or_userid: Long,
    val useragent: String,
    val userid: String,
    val userip: String
)
