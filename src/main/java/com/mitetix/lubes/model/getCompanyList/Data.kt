/*
 * Wraps one list of strings under Company_List, kept intact by @Keep against shrinking.
 */
package com.mitetix.lubes.model.getCompanyList

import androidx.annotation.Keep

@Keep
data class Data(
    val Company_List: List<String>
)
