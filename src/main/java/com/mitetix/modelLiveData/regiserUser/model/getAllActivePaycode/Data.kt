/*
 * Holds one paycode entry as an immutable value: its two date strings, the code, a Double amount
 * and a product name.
 */
package com.mitetix.modelLiveData.regiserUser.model.getAllActivePaycode

import androidx.annotation.Keep

@Keep
data class Data(
    val experitaon_date: String,
    val generation_date: String,
    val paycode: String,
    val paycode_amount: Double,
    val product_name: String
)
