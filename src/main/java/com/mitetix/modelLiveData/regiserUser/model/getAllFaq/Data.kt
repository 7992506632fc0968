/*
 * Holds one FAQ entry's question, answer and creation time, all as strings.
 */
package com.mitetix.modelLiveData.regiserUser.model.getAllFaq

import androidx.annotation.Keep

@Keep
data class Data(
    val answer:String,
    val createdOn: String,
    val question:String
)
