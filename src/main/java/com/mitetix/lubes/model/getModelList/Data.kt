/*
 * Wraps one list of strings under Model_List; @Keep protects it from code shrinking.
 */
package com.mitetix.lubes.model.getModelList

import androidx.annotation.Keep

@Keep
data class Data(
    val Model_List: List<String>
)
