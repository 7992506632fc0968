/*
 * Holds an optional amount range and whether the amount is editable.
 */
package com.mitetix.model

import androidx.annotation.Keep

@Keep
data class AmountDataForUPI( val fromAmount: Double?, val toAmount: Double?,val isAmountEditable:Boolean)
