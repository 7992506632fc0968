/*
 * Holds one month's raw diesel, petrol, LPG and spend figures with month-year text.
 */
package com.mitetix.expense

import androidx.annotation.Keep

@Keep
data class ExpenseModel(
    val diesel: Double,
    val petrol: Double,
    val lpG_Domestic: Double,
    val amount_Spent: Double,
    val month_Year: String
)
