/*
 * Holds one transaction row as four mutable, non-null strings, the amount included.
 */
package com.mitetix.model

import androidx.annotation.Keep

@Keep
data class TransactionDetails(
var vehicleNumber:String,
var date:String,
var amount:String,
var status:String
)
