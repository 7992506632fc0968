/*
 * Bundles an image upload outcome: success flag, integer status code, nullable message and method
 * name, an untyped model state and Data reason items.
 */
package com.mitetix.modelLiveData.regiserUser.model.uploadImage

data class UploadImageResponse(
    val data: List<Data>,
    val message: String?,
    val method_Name: String?,
    val model_State: Any?,
    val status_Code: Int,
    val success: Boolean
)
