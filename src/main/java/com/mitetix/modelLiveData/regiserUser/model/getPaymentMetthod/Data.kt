/*
 * One payment method entry: name, id, charges text, bank id and status, all strings.
 */
package com.mitetix.modelLiveData.regiserUser.model.getPaymentMetthod

import androidx.annotation.Keep

@Keep
data class Data(
    val method_name: String,
    val method_id: String,
    val charges_Info: String,
    val bank_Id: String,
    val status: String
)
