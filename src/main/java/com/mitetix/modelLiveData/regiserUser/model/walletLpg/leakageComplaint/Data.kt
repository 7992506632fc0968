/*
 * Holds one type_id and type_name pair; LeakageCompaintsResponse carries a list of these.
 */
package com.mitetix.modelLiveData.regiserUser.model.walletLpg.leakageComplaint

import androidx.annotation.Keep

@Keep
data class Data(
    val type_id: String,
    val type_name: String
)
