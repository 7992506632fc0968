/*
 * Immutable value holder pairing a reason text with an integer status.
 */
package com.mitetix.modelLiveData.regiserUser.model.unfollw_delete_family_member

import androidx.annotation.Keep

@Keep
data class Data(
    val reason: String,
    val status: Int
)
