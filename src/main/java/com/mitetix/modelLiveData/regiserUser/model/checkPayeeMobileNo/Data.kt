/*
 * One payee entry, holding a numeric id, a mobile number as Long, and a name.
 */
package com.mitetix.modelLiveData.regiserUser.model.checkPayeeMobileNo

import androidx.annotation.Keep

@Keep
data class Data(
    val payee_id: Int,
    val payee_mobile: Long,
    val payee_name: String
)
