/*
 * Groups four non-null strings: the user's id, IP and user agent plus an entitytypegroup value.
 */
package com.mitetix.modelLiveData.regiserUser.model.walletLpg.leakageComplaint

import androidx.annotation.Keep

@Keep
data class LeakageCompaintRequest(
    val entitytypegroup: String,
    val useragent: String,
    val userid: String,
    val userip: String
)
