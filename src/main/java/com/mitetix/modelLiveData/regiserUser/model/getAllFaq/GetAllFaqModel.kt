/*
 * Wraps an FAQ list reply: nullable entries plus message, status code and success flag; @Keep
 * stops code shrinking from removing or renaming it.
 */
package com.mitetix.modelLiveData.regiserUser.model.getAllFaq

import androidx.annotation.Keep

@Keep
data class GetAllFaqModel(
        val data: MutableList<Data?>,
        val message: String,
        val method_Name: String,
        val status_Code: Int,
        val success: Boolean
)
