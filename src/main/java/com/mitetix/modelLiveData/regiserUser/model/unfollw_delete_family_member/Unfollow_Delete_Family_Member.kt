/*
 * Immutable record of two Long mobile numbers and four String fields, with no defaults or
 * validation.
 */
package com.mitetix.modelLiveData.regiserUser.model.unfollw_delete_family_member

import androidx.annotation.Keep

@Keep
data class Unfollow_Delete_Family_Member(
    val member_mobile: Long,
    val sender: String,
    val user_mobile: Long,
    val useragent: String,
    val userid: String,
    val userip: String
)
