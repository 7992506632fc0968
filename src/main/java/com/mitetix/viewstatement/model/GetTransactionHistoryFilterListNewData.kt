/*
 * Pairs the list of filter groups with the flat list of their option rows.
 */
package com.mitetix.viewstatement.model

import androidx.annotation.Keep

@Keep
data class GetTransactionHistoryFilterListNewData(
    val filterMain: List<DataFilterMain>,
    val filterDetail: List<DataFilterDetail>
)
