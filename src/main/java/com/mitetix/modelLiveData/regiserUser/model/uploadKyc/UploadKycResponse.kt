/*
 * Has the same fields as UploadImageResponse, but each of its Data items carries a status as well
 * as a reason.
 */
package com.mitetix.modelLiveData.regiserUser.model.uploadKyc

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class UploadKycResponse(
    val data: List<Data>,
    val message: String?,
    val method_Name: String?,
    val model_State: Any?,
    val status_Code: Int,
    val success: Boolean
)
