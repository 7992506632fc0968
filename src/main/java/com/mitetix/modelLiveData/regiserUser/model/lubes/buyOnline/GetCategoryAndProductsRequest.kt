/*
 * Names a category and parent category to query, with the user's id, agent and IP.
 */
package com.mitetix.modelLiveData.regiserUser.model.lubes.buyOnline

import androidx.annotation.Keep

@Keep
data class GetCategoryAndProductsRequest(
    val category : String,
    val parent_Category : String,
    val useragent : String,
    val userid : String,
    val userip : String,
)
