/*
 * Holds the reason text of each item in UploadImageResponse's data list.
 */
package com.mitetix.modelLiveData.regiserUser.model.uploadImage

import androidx.annotation.Keep

@Keep
data class Data(
    val reason: String
)
