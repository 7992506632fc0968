/*
 * Has the same four fields as GetAllAssociationRqst, but user_mobile_or_userid is a String here
 * and the class has no @Keep.
 */
package com.mitetix.modelLiveData.regiserUser.model.getAllAssociation

data class GetAllAssociation(
    val user_mobile_or_userid: String,
    val useragent: String,
    val userid: String,
    val userip: String
)
