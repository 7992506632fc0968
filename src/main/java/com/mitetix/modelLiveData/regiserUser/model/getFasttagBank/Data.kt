/*
 * Holds one bank entry: an integer id, a name and an image URL string.
 */
package com.mitetix.modelLiveData.regiserUser.model.getFasttagBank

data class Data(
    val bank_Id: Int,
    val bank_Name: String,
    val img_Url: String
)
