/*
 * Wraps one GetLastInspectionDetailsResult, which in turn holds the inspection detail rows.
 */
package com.mitetix.modelLiveData.regiserUser.model.walletLpg.miInspection

import androidx.annotation.Keep

@Keep
data class MiInspectionResponse(
    val GetLastInspectionDetailsResult: GetLastInspectionDetailsResult
)
