/*
 * Holds one month's expense figures as display strings, plus numeric month, year and a mutable
 * chart key.
 */
package com.mitetix.expense

import androidx.annotation.Keep

@Keep
data class ExpenseTrackerModel(
    val diesel: String,
    val petrol: String,
    val lpgDomestic: String,
    val amountSpent: String,
    val monthYear: String,
    val month: Float,
    val year: Float,
    var graphKey: Float
)
