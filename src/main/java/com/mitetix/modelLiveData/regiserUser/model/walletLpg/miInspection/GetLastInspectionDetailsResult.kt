/*
 * Holds the inspection detail rows; the list defaults to empty when no value is given.
 */
package com.mitetix.modelLiveData.regiserUser.model.walletLpg.miInspection

import androidx.annotation.Keep

@Keep
data class GetLastInspectionDetailsResult(
    val getLastInspectionDetailsLists: List<GetLastInspectionDetailsLists> = ArrayList()
)
