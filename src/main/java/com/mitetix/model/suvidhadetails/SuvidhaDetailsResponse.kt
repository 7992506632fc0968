/*
 * Gson fills this class from a response whose data key is a single SuvidhaProfileData object
 * rather than a list.
 */
package com.mitetix.model.suvidhadetails

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter defaults to null, Kotlin also generates a no-argument constructor, and
 * every property must be null-checked before use.
 */
@Keep
data class SuvidhaDetailsResponse(

	@SerializedName("success")
	val success: Boolean? = null,

	@SerializedName("status_Code")
	val statusCode: Int? = null,

	@SerializedName("message")
	val message: String? = null,

	@SerializedName("method_Name")
	val methodName: String? = null,

	@SerializedName("data")
	val data: SuvidhaProfileData? = null,

	@SerializedName("model_State")
	val modelState: Any? = null
)
