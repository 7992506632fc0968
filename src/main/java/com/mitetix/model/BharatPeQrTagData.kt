/*
 * Holds one tag entry: its tag, sub-tag and data, all strings.
 */
package com.mitetix.model

import androidx.annotation.Keep

@Keep
data class BharatPeQrTagData(val tagData: String, val subTag: String, val data: String)
